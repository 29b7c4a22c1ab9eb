/*
 * Runnable that rebuilds the map fragment of task.mapView at once when that view is not flagged
 * detached. Otherwise it stores a new MapDetachListener in the view's pendingCallback, which
 * onAttachedToWindow later clears.
 */
package com.dalvemex.data.systemdisplay.views;

import com.dalvemex.support.logging.Logger;

class DeferredMapCallback implements Runnable {
    final PinsLoadedTask task;

    DeferredMapCallback(PinsLoadedTask pinsloadedtask) {
        task = pinsloadedtask;
    }

    @Override
    public void run() {
        try {
            Logger.error("MSN2","exception: run");
            if (!task.mapView.getBoolean()) {

                Logger.error("MSN2","exception: run on self");
                task.mapView.replaceFragment();
            } else {
                // The view is detached; defer the replacement until it is attached again.
                Logger.error("MSN2","exception: run add callback");
                task.mapView.pendingCallback = new MapDetachListener(task.mapView);
            }
        } catch (Exception exception) {
        }
    }
}
