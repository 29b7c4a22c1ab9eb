/*
 * Immutable pair of horizontal and vertical scroll offsets, fixed at construction.
 */
package com.dalvemex.data.systemdisplay.views.feed2;

public class ScrollOffset {
    private final int x;
    private final int y;

    public ScrollOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }
}
