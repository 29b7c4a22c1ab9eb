/*
 * Binds load results to a TouchableImageView's active image. Neither data callback touches the
 * view directly; each posts a task to the UI executor. onLoaded posts SetActiveImageTask with the
 * bitmap, and onDataReady posts ClearActiveImageTask.
 */
package com.dalvemex.data.systemdisplay.views.image;

import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

public class ActiveImageBinding extends LoadRequest {

    public ActiveImageBinding(AGViewParent view, int primaryIndex, int secondaryIndex) {
        super(view, primaryIndex, secondaryIndex);
    }

    @Override
    public void onLoaded(final Object bitmap, DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new SetActiveImageTask(this, bitmap));

    }

    @Override
    public void onDataReady(Object bitmap, DataSourceType originType) {

        DefaultUiExecutor.getInstance().post(new ClearActiveImageTask(this));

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
