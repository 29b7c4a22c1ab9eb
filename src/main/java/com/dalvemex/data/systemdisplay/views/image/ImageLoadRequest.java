/*
 * Delivers a loading bitmap and then a final bitmap to a view that implements ViewCallback, each
 * through a task posted to the UI executor. The final image is applied only if the view's
 * component id still has the hash recorded at construction. onRetry drops the view, so tasks that
 * run after it skip the update.
 */
package com.dalvemex.data.systemdisplay.views.image;

import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

public class ImageLoadRequest extends LoadRequest {
    /**
     * Stays 0 when the view or its descriptor is null.
     */
    int descriptorHash = 0;

    public ImageLoadRequest(AGViewParent view, int primaryIndex, int secondaryIndex) {
        super(view, primaryIndex, secondaryIndex);
        if (view != null && view.getDescriptor() != null) {
            descriptorHash = ((Component) view.getDescriptor()).getId().hashCode();
        }
    }

    @Override
    public void onLoaded(final Object bitmap, final DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new SetSourceImageTask(this, bitmap));

    }

    @Override
    public void onDataReady(Object bitmap, DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new SetLoadingImageTask(this, bitmap));

    }

    @Override
    public void onRetry() {
        view = null;
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onReset() {
    }

}
