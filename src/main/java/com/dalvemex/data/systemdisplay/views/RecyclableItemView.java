package com.dalvemex.data.systemdisplay.views;

import android.view.View;
import android.view.ViewParent;

import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.ViewFactory;
import com.dalvemex.data.systemdisplay.views.background.BaseImageView;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.DataSource;

import java.util.ArrayList;

/**
 * Base of every container view: keeps the descriptor (feeds rebind a reused view through setDescriptor), the
 * display and the ordered list of child views, and walks visitors through itself and its children.
 */
public abstract class RecyclableItemView extends BaseImageView implements ExtendedViewParentGroup {

    private final SystemDisplay systemDisplay;
    private ActionContext descriptor;
    private final ArrayList<AGViewParent> childrenViews = new ArrayList<AGViewParent>();

    public RecyclableItemView(SystemDisplay systemDisplay, BaseComponent descriptor) {
        super(systemDisplay);
        this.systemDisplay = systemDisplay;
        this.descriptor = descriptor;
    }

    @Override
    public ActionContext getDescriptor() {
        return descriptor;
    }

    @Override
    public void setDescriptor(ActionContext descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public SystemDisplay getSystemDisplay() {
        return systemDisplay;
    }

    @Override
    public AGViewParent getAGViewParent() {
        ViewParent parent = getParent();
        return parent instanceof AGViewParent ? (AGViewParent) parent : null;
    }

    /**
     * This view is visited first, then its attached children in order (a feed's cells too); the walk stops at the
     * first visit that returns true.
     */
    @Override
    public boolean acceptVisitor(ViewVisitor visitor) {
        if (visitor.visit(this)) {
            return true;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AGViewParent && ((AGViewParent) child).acceptVisitor(visitor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void refresh() {
        requestLayout();
        invalidate();
    }

    /**
     * A feed's items changed (SystemDisplay.updateScreenElement): its cells are built again from the
     * descriptor's children.
     */
    @Override
    public void release() {
        if (descriptor instanceof DataSource) {
            while (!childrenViews.isEmpty()) {
                removeChildViewAt(0);
            }
            for (Component item : ((BaseComponent) descriptor).getChildren()) {
                addChildView((AGViewParent) ViewFactory.buildView(systemDisplay, item));
            }
            refresh();
        }
    }

    @Override
    public void addChildView(AGViewParent view) {
        childrenViews.add(view);
        addView((View) view);
    }

    @Override
    public void insertChildView(AGViewParent view, int index) {
        index = Math.max(0, Math.min(index, childrenViews.size()));
        childrenViews.add(index, view);
        addView((View) view, index);
    }

    @Override
    public void removeChildView(AGViewParent view) {
        childrenViews.remove(view);
        removeView((View) view);
    }

    @Override
    public void removeChildViewAt(int index) {
        if (index >= 0 && index < childrenViews.size()) {
            removeChildView(childrenViews.get(index));
        }
    }

    /**
     * Position of the child view showing the given component (the same one, or one with its id), or -1.
     */
    @Override
    public int indexOfComponent(Component item) {
        for (int i = 0; i < childrenViews.size(); i++) {
            ActionContext shown = childrenViews.get(i).getDescriptor();
            if (shown == item || (shown instanceof Component && item.getId() != null
                    && item.getId().equals(((Component) shown).getId()))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ArrayList<AGViewParent> getChildrenViews() {
        return childrenViews;
    }
}
