package com.dalvemex.data.systemdisplay.views;

/**
 * Runs once every pin image of a map has loaded: hands the map rebuild to the UI thread.
 */
class PinsLoadedTask implements Runnable {
    final MapView owner;
    final MapView mapView;

    PinsLoadedTask(MapView owner, MapView mapView) {
        this.owner = owner;
        this.mapView = mapView;
    }

    @Override
    public void run() {
        owner.post(new DeferredMapCallback(this));
    }
}
