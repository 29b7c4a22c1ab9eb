/*
 * Posted runnable that builds the view for one adapter position with no view to reuse, lays it out
 * through attachChild and records it in childViews under that position.
 */
package com.dalvemex.data.systemdisplay.views.feed;

import android.view.View;

class ChildLoader implements Runnable {
    final VerticalDataFeed horizontalDataFeed;
    final int position;

    ChildLoader(VerticalDataFeed horizontalDataFeed, int position) {
        this.horizontalDataFeed = horizontalDataFeed;
        this.position = position;
    }
    @Override
    public void run() {
        View view = horizontalDataFeed.adapter.getView(position, null, horizontalDataFeed);
        horizontalDataFeed.attachChild(position, view, false);
        horizontalDataFeed.childViews.put(position, view);
    }
}
