/*
 * Callback applied to a view; returns whether it matched.
 */
package com.dalvemex.data.systemdisplay.views.visitor;

import com.dalvemex.data.systemdisplay.views.AGViewParent;

public interface ViewVisitor {

    boolean visit(AGViewParent view);
}
