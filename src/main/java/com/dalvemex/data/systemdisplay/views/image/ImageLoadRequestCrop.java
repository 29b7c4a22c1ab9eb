/*
 * Binds a loaded bitmap to a CheckableImageView's check image. onLoaded posts SetCheckImageAltTask
 * and onDataReady posts SetCheckImageTask to the UI executor. Both tasks call setCheckImageSrc, so
 * whichever runs last sets the image shown.
 */
package com.dalvemex.data.systemdisplay.views.image;

import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

public class ImageLoadRequestCrop extends LoadRequest {
    public ImageLoadRequestCrop(AGViewParent view, int primaryIndex, int secondaryIndex) {
        super(view, primaryIndex, secondaryIndex);
    }

    @Override
    public void onLoaded(final Object bitmap, final DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new SetCheckImageAltTask(this, bitmap));

    }

    @Override
    public void onDataReady(Object bitmap, DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new SetCheckImageTask(this, bitmap));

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
