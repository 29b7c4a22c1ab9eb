/*
 * Navigation panel section of a screen, built from a BottomPanel; each layout pass hands child
 * placement to layoutSection and ignores the bounds it is given.
 */
package com.dalvemex.data.systemdisplay.views;

import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.tree.BottomPanel;

/**
 * The screen's navigation panel section.
 */
public class BottomPanelView extends AGScrollView {

    public BottomPanelView(SystemDisplay systemDisplay, BottomPanel descriptor) {
        super(systemDisplay, descriptor);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutSection();
    }
}
