/*
 * Visitor that attaches one shared ScrollMapListener to each visited view whose descriptor is a
 * ContentLayer or a BaseComponent that scrolls in either direction; it never reports a match. The
 * static enabled flag is shared by all instances and read by ScrollMapListener.
 */
package com.dalvemex.data.systemdisplay.views.visitor;

import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;

public class LayoutListenerVisitor implements ViewVisitor {
    private final LayoutChangeListener layoutListener = new ScrollMapListener(this);
    static boolean enabled = true;

    @Override
    public boolean visit(AGViewParent view) {
        ActionContext descriptor = view.getDescriptor();

        if (descriptor instanceof ContentLayer ||
                (descriptor instanceof BaseComponent && (((BaseComponent) descriptor).isHorizontalScroll() || ((BaseComponent) descriptor).isVerticalScroll()))) {
            view.setLayoutChangeListener(layoutListener);
        }
        return false;
    }

    public static void setEnabled(boolean e){
        enabled = e;
    }
}
