/*
 * Shows one screen section, a BodyNode, as a FrameLayout that places its children by hand from
 * their calc descs and scrolls only vertically. layoutSection positions the children and records
 * contentWidth and contentHeight, and onTouchEvent uses these to clamp scrolling. Child views that
 * implement AGViewParent are also kept in childrenViews, which indexOfComponent and the insert and
 * remove methods work on. Through ScrollState the view reports itself to the touch machinery as a
 * vertical scroller.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.Component;
import com.dalvemex.support.scroll.ScrollState;
import com.dalvemex.support.scroll.touch.ScrollDirection;
import com.dalvemex.support.scroll.touch.ScrollType;
import com.dalvemex.support.scroll.touch.TouchManager;

import java.util.ArrayList;

/**
 * A screen section (body, header bar or navigation panel): holds the views of its BodyNode's children, places
 * them from their calc descs and scrolls vertically when its content is taller than itself.
 */
public class AGScrollView extends FrameLayout implements AGViewParent, ExtendedViewParentGroup, ScrollState {

    /**
     * Set by layoutSection; while both are zero, onTouchEvent keeps the scroll at 0.
     */
    protected int contentHeight, contentWidth;
    private final SystemDisplay systemDisplay;
    private ActionContext descriptor;
    private LayoutChangeListener layoutChangeListener;
    /**
     * Holds only AGViewParent children, in the order they were added or inserted.
     */
    private final ArrayList<AGViewParent> childrenViews = new ArrayList<AGViewParent>();

    public AGScrollView(SystemDisplay systemDisplay, BodyNode descriptor) {
        super(systemDisplay.getActivity());
        this.systemDisplay = systemDisplay;
        this.descriptor = descriptor;
        // Registering a click listener makes the view clickable, so it receives whole touch
        // gestures; onClick itself does nothing.
        setOnClickListener(this);
    }

    /**
     * Children keep the places layoutSection (or a subclass) gave them.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Places each child at its calc desc's offsets (margins included, border on both sides) and records the
     * content extent.
     */
    protected void layoutSection() {
        long screenId = systemDisplay.getScreenId();
        Component[] components = ((BodyNode) descriptor).getChildren();
        contentHeight = 0;
        contentWidth = 0;
        // Children and components are paired by index; any extra on either side is left unplaced.
        for (int i = 0; i < Math.min(getChildCount(), components.length); i++) {
            ViewCalcDesc vDesc = components[i].getViewStatistic(screenId);
            double x = vDesc.getX() + vDesc.getMarginTop();
            double y = vDesc.getY() + vDesc.getMarginRight();
            // Width is the difference of rounded edges, not the rounded width, so neighbours meet
            // without gaps. With x 10.4, width 20.3 and border 0 this gives 31 - 10 = 21, and the
            // right edge is 31. The border is rounded before it is doubled, so a border of 1.6
            // adds 4.
            int width = (int) (Math.round(x + vDesc.getWidth() + 2 * Math.round(vDesc.getBorder())) - Math.round(x));
            int height = (int) (Math.round(y + vDesc.getHeight() + 2 * Math.round(vDesc.getBorder())) - Math.round(y));
            int roundX = (int) Math.round(x);
            int roundY = (int) Math.round(y);
            getChildAt(i).layout(roundX, roundY, roundX + width, roundY + height);
            contentWidth = Math.max(contentWidth, roundX + width);
            // contentHeight also counts the trailing margin below the child.
            contentHeight = Math.max(contentHeight, (int) Math.round(roundY + height + vDesc.getMarginLeft()));
        }
        // The listener is told only after every child is placed, so it sees the new content
        // extent.
        if (layoutChangeListener != null) {
            layoutChangeListener.onLayoutChanged(this);
        }
    }

    /**
     * Drags the content vertically within its extent; a gesture that scrolled gives no click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TouchManager touchManager = TouchManager.getInstance();
        touchManager.trackEvent(this, event);
        if (touchManager.getDirection() == ScrollDirection.VERTICAL) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                int target = getScrollY() + Math.round(touchManager.getDeltaY());
                // Content 1500 high in a 1000 viewport gives a maximum of 500, so scrollY 480 with
                // delta 40 asks for 520 and stops at 500. Content shorter than the viewport keeps
                // the scroll at 0.
                int max = Math.max(0, getContentHeight() - getViewPortHeight());
                scrollTo(getScrollX(), Math.max(0, Math.min(target, max)));
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Turning the release into a cancel stops the superclass from treating the drag as
                // a click.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        super.onTouchEvent(event);
        // Claiming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Shows the given view as the section's only content.
     */
    public void setContent(View content) {
        // Both collections are cleared together so the tracking list and the Android children
        // start from the same state.
        childrenViews.clear();
        removeAllViews();
        // A plain view is shown but not tracked in childrenViews.
        if (content instanceof AGViewParent) {
            childrenViews.add((AGViewParent) content);
        }
        addView(content);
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
        // Null when the view is detached or its parent is not a descriptor view.
        return parent instanceof AGViewParent ? (AGViewParent) parent : null;
    }

    @Override
    public Path getBackgroundClipPath() {
        return null;
    }

    @Override
    public void setLayoutChangeListener(LayoutChangeListener listener) {
        this.layoutChangeListener = listener;
    }

    @Override
    public void applyBackground(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
    }

    @Override
    public boolean acceptVisitor(ViewVisitor visitor) {
        // Depth-first walk: this view first, then each AGViewParent child, stopping at the first
        // visit that returns true.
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

    @Override
    public void release() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void addChildView(AGViewParent view) {
        childrenViews.add(view);
        addView((View) view);
    }

    @Override
    public void insertChildView(AGViewParent view, int index) {
        // Out-of-range indexes are clamped to the ends: -3 inserts first and 99 appends.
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
        // Out-of-range indexes are ignored.
        if (index >= 0 && index < childrenViews.size()) {
            removeChildView(childrenViews.get(index));
        }
    }

    @Override
    public int indexOfComponent(Component item) {
        for (int i = 0; i < childrenViews.size(); i++) {
            ActionContext shown = childrenViews.get(i).getDescriptor();
            // Matches the same object or an equal non-null id, so a rebuilt descriptor of the same
            // component is still found; the method returns -1 when nothing matches.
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

    @Override
    public int getScrollXValue() {
        return getScrollX();
    }

    @Override
    public int getScrollYValue() {
        return getScrollY();
    }

    @Override
    public int getViewPortWidth() {
        return getWidth();
    }

    @Override
    public int getViewPortHeight() {
        return getHeight();
    }

    @Override
    public int getContentWidth() {
        return contentWidth;
    }

    @Override
    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public String getTag() {
        return "ScrollView";
    }

    @Override
    public ScrollType getScrollType() {
        return ScrollType.VERTICAL;
    }

    @Override
    public ScrollDirection getEventDirectionForScrollType() {
        return ScrollDirection.VERTICAL;
    }
}
