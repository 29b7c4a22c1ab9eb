/*
 * Mutable width and height of one view id, with a back reference to its owning ViewTracker.
 */
package com.dalvemex.data.systemdisplay;

import java.io.Serializable;

class DimensionEntry implements Serializable {
    final ViewTracker owner;

    int width;
    int height;

    public DimensionEntry(ViewTracker owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }
}
