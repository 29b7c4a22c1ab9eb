/*
 * Maps a tapped marker back to its PinInfo through the fragment's markerPins and forwards the pin
 * to the fragment's PinSelectListener.
 */
package com.dalvemex.data.systemdisplay.views.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class PinMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final PinMapFragment fragment;

    PinMarkerClickListener(PinMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        PinInfo pin = fragment.markerPins.get(marker);
        if (pin == null) {
            throw new IllegalArgumentException("No pin for marker!!!");
        }
        fragment.pinSelectListener.onPinSelected(pin);
        // Returning true consumes the click, so the map's default marker behavior does not run.
        return true;
    }
}
