/*
 * Visitor that looks for the view bound to a given ActionContext, comparing descriptors with
 * equals and remembering the view that matches.
 */
package com.dalvemex.data.systemdisplay.views.visitor;

import android.view.View;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.systemdisplay.views.AGViewParent;

public class DescriptorFinderVisitor implements ViewVisitor {
    ActionContext target;
    AGViewParent foundView;

    public DescriptorFinderVisitor(ActionContext target) {
        this.target = target;
    }

    @Override
    public boolean visit(AGViewParent view) {
        ActionContext descriptor = view.getDescriptor();
        // Returns true only on a match; getView stays null until a match is seen.
        if (!descriptor.equals(target)) {
            return false;
        }
        foundView = view;
        return true;
    }

    public View getView() {
        return (View) foundView;
    }
}
