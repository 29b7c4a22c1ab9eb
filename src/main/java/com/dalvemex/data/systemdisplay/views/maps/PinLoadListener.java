/*
 * Callback that PinInfo.onLoaded invokes after storing the pin's icon.
 */
package com.dalvemex.data.systemdisplay.views.maps;

public interface PinLoadListener {
    public void onPinLoaded(PinInfo pin);
}
