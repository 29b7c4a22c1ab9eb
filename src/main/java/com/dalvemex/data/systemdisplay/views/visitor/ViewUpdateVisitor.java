/*
 * Visitor that refreshes every visited view and never reports a match.
 */
package com.dalvemex.data.systemdisplay.views.visitor;

import com.dalvemex.data.systemdisplay.views.AGViewParent;

public class ViewUpdateVisitor implements ViewVisitor {
    @Override
    public boolean visit(AGViewParent view) {
        view.refresh();
        return false;
    }
}
