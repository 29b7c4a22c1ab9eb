/*
 * The table is indexed by ScrollDirection ordinal and holds 1, 2 and 3 for UNKNOWN, VERTICAL and
 * HORIZONTAL, and 0 for any other constant. Each assignment catches NoSuchFieldError, so a missing
 * constant leaves its slot at 0 and class loading still succeeds.
 */
package com.dalvemex.data.systemdisplay.views;

import com.dalvemex.support.scroll.touch.ScrollDirection;

// Maps ScrollDirection constants to switch case indices.
class ScrollDirectionSwitchMap
{
    /**
     * Sized from values() when the class loads, so there is one slot per constant present at run
     * time.
     */
    static final int[] $SwitchMap$com$dalvemex$support$gestures$scroll$ScrollDirection = new int[ScrollDirection.values().length];

    static {
        try {
            $SwitchMap$com$dalvemex$support$gestures$scroll$ScrollDirection[ScrollDirection.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvemex$support$gestures$scroll$ScrollDirection[ScrollDirection.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvemex$support$gestures$scroll$ScrollDirection[ScrollDirection.HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
