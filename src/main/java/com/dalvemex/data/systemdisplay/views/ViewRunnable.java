/*
 * Holds an AdsAbstractView passed at construction; running it has no effect.
 */
package com.dalvemex.data.systemdisplay.views;

class ViewRunnable implements Runnable {
    final AdsAbstractView view;

    ViewRunnable(AdsAbstractView adsabstractview) {
        view = adsabstractview;
    }

    public void run() {
        // intentionally does nothing
    }
}
