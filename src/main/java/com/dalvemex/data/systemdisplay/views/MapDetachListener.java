/*
 * clear() acts on the host map view when the host's flag is false: it replaces the fragment and
 * drops the pending callback. Otherwise it just forgets the host, and later calls only log.
 */
package com.dalvemex.data.systemdisplay.views;

import com.dalvemex.data.systemdisplay.views.maps.Clearable;
import com.dalvemex.support.logging.Logger;

public class MapDetachListener implements Clearable  {

    private MapView host;

    public MapDetachListener(MapView host) {
    this.host = host;
    }

    @Override
    public void clear() {
        if (host != null && !host.getBoolean()) {
            Logger.log("MSN2", "exception: run on callback");
            host.replaceFragment();
            host.pendingCallback = null;
        } else {
            Logger.log("MSN2", "when detached");
            host = null;
        }
    }



}
