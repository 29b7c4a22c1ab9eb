/*
 * Stores each camera position the map reports into the widget field of the GlobalLayoutHelper that
 * created this listener.
 */
package com.dalvemex.data.systemdisplay.views;

import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.model.CameraPosition;

class MapCameraChangeListener implements OnCameraChangeListener {

    final GlobalLayoutHelper helper;

    MapCameraChangeListener( GlobalLayoutHelper globalLayoutHelper ) {

	this.helper = globalLayoutHelper;
    }

    @Override
    public void onCameraChange( CameraPosition position ) {

	helper.widget.setCameraPosition( position );
    }
}
