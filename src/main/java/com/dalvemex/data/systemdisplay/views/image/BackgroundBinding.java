/*
 * Binds a loaded bitmap to a view's background. onLoaded posts SetBackgroundAltTask and
 * onDataReady posts SetBackgroundTask to the UI executor. Each task wraps the object in a
 * BitmapDrawable, applies it through BackgroundHelper.setColorAndImageBackground and refreshes the
 * view.
 */
package com.dalvemex.data.systemdisplay.views.image;

import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

public class BackgroundBinding extends LoadRequest {
    public BackgroundBinding(AGViewParent view, int primaryIndex, int secondaryIndex) {
        super(view, primaryIndex, secondaryIndex);
    }

    @Override
    public void onLoaded(final Object bitmap, final DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new SetBackgroundAltTask(this, bitmap));

    }

    @Override
    public void onDataReady(Object bitmap, DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new SetBackgroundTask(this, bitmap));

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
