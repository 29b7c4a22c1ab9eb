/*
 * Binds a loaded bitmap to a CheckableImageView's unchecked image. Only onLoaded changes the view:
 * it posts SetImageAssetTask to the UI executor, which calls setUncheckedImageSrc with the bitmap.
 */
package com.dalvemex.data.systemdisplay.views.image;

import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

public class ImageLoadRequestFit extends LoadRequest {
    public ImageLoadRequestFit(AGViewParent view, int primaryIndex, int secondaryIndex) {
        super(view, primaryIndex, secondaryIndex);
    }

    @Override
    public void onLoaded(final Object bitmap, final DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new SetImageAssetTask(this, bitmap));

    }

    @Override
    public void onDataReady(Object bitmap, DataSourceType originType) {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRetry() {

    }
}
