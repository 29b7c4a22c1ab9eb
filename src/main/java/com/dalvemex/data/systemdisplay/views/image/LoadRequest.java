/*
 * Base DataListener for image loads that keeps the target view and two indices; getParams returns
 * the indices as boxed Integers, primaryIndex first.
 */
package com.dalvemex.data.systemdisplay.views.image;

import com.dalvemex.data.loader.DataListener;
import com.dalvemex.data.systemdisplay.views.AGViewParent;

public abstract class LoadRequest implements DataListener {
    protected AGViewParent view;
    protected int primaryIndex;
    protected int secondaryIndex;

    /**
     * Leaves both indices at 0, so getParams then returns {0, 0}.
     */
    public LoadRequest(AGViewParent view) {
        this.view = view;
    }

    public LoadRequest(AGViewParent view, int primaryIndex, int secondaryIndex) {
        this.view = view;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public Object[] getParams() {
        return new Object[]{primaryIndex, secondaryIndex};
    }
}
