/*
 * Adapts an array of ActionContext descriptors to DataAdapter, one item per array element, and
 * treats a null array as empty. getView reuses an offered row view by rebinding it to the
 * descriptor at that position. It asks ViewFactory to build a fresh view for the host display only
 * when no view is offered for recycling.
 */
package com.dalvemex.data.systemdisplay.views.feed2;

import android.view.View;
import android.view.ViewGroup;

import com.dalvemex.data.adapter.DataAdapter;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.ViewFactory;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.support.logging.Logger;

public class ListDataFeed implements DataAdapter{
    private final ActionContext[] descriptors;
    private SystemDisplay host;

    public ListDataFeed(ActionContext[] descriptors, SystemDisplay host) {
        this.descriptors = descriptors;
        this.host = host;
    }

    @Override
    public int getCount() {
        return descriptors != null ? descriptors.length : 0;
    }

    @Override
    public ActionContext getItem(int position) {
        // Positions past the end of the array yield null instead of throwing.
        return descriptors != null && descriptors.length > position ? descriptors[position] : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view must be an AGViewParent; it is rebound, not rebuilt.
        if (convertView != null) {
            ((AGViewParent) convertView).setDescriptor(getItem(position));
            return convertView;
        }

        Logger.error("FAMAGVerticalDataFeed3", "Creating new view");
        return ViewFactory.buildView(host, descriptors[position]);

    }
}
