/*
 * Header bar section of a screen, built from a ContainerList; ScreenView keeps it above the body,
 * and each layout pass places children through layoutSection alone.
 */
package com.dalvemex.data.systemdisplay.views;

import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.tree.ContainerList;

/**
 * The screen's header bar section.
 */
public class ContainerListView extends AGScrollView {

    public ContainerListView(SystemDisplay systemDisplay, ContainerList descriptor) {
        super(systemDisplay, descriptor);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutSection();
    }
}
