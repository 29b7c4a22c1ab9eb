/*
 * Posted runnable that hands the feed to its change listener when one is set, and does nothing
 * otherwise.
 */
package com.dalvemex.data.systemdisplay.views.feed;

class NotifyTask implements Runnable {
    final VerticalDataFeed horizontalDataFeed;

    NotifyTask(VerticalDataFeed horizontalDataFeed) {
        this.horizontalDataFeed = horizontalDataFeed;
    }

    @Override
    public void run() {
        if (horizontalDataFeed.listener != null) {
            horizontalDataFeed.listener.onChanged(horizontalDataFeed);
        }
    }
}
