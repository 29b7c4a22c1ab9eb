/*
 * Global-layout listener that fires once: on the first layout pass where the map view's fragment
 * has a map, it installs a camera listener that copies positions into the widget. It then drops
 * its mapView reference so later passes do nothing. detach clears that reference ahead of time, so
 * no listener is installed after it.
 */
package com.dalvemex.data.systemdisplay.views;

import android.view.ViewTreeObserver;

import com.dalvemex.data.description.MapWidget;

public class GlobalLayoutHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private MapView mapView;
    final MapWidget widget;

    public GlobalLayoutHelper( MapView mapView, MapWidget widget ) {

	this.mapView = mapView;
	this.widget = widget;
    }

    @Override
    public void onGlobalLayout() {

	if ( mapView != null && mapView.getFragment() != null && mapView.getFragment().getMap() != null ) {
	    this.mapView.getFragment().getMap().setOnCameraChangeListener( new MapCameraChangeListener( this ) );
	    // Clearing the reference makes the null check above fail on every later pass.
	    mapView = null;
	}
    }

    public void detach() {

	mapView = null;
    }
}
