/*
 * Binds a loaded bitmap into a view's layered background. onLoaded and onDataReady each post a
 * task to the UI executor. That task wraps the bitmap, hands drawableHolder to
 * BackgroundHelper.setCallback and rebuilds the background with buildLayeredBackground.
 */
package com.dalvemex.data.systemdisplay.views.image;

import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.background.BitmapCallback;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

public class DrawableBinding extends LoadRequest {
    /**
     * Set through setDrawable; the posted tasks pass this value to BackgroundHelper.setCallback as
     * it stands when they run, including null.
     */
    BitmapCallback drawableHolder;

    public DrawableBinding(AGViewParent view, int primaryIndex, int secondaryIndex) {
        super(view, primaryIndex, secondaryIndex);
    }

    @Override
    public void onLoaded(final Object bitmap, DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new ShowDrawableTask(this, bitmap));

    }

    @Override
    public void onDataReady(Object bitmap, DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new ShowLoadingDrawableTask(this, bitmap));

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

    public BitmapCallback getDrawable() {
        return drawableHolder;
    }

    public void setDrawable(BitmapCallback drawable) {
        this.drawableHolder = drawable;
    }
}
