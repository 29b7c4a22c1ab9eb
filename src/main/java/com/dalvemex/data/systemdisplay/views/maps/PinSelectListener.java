/*
 * Receives the PinInfo behind a marker tapped on a PinMapFragment.
 */
package com.dalvemex.data.systemdisplay.views.maps;

public interface PinSelectListener {
    public void onPinSelected(PinInfo pin);
}
