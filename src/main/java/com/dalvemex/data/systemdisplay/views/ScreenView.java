/*
 * Root view of one screen: a frame with one slot each for header, body and footer sections, each
 * swapped in through the matching setSection overload. Rather than relying on measured sizes,
 * onLayout places every child whose descriptor is a BodyNode at the position and size the layout
 * engine stored for the current screen id. It then notifies the layout listener. Visitors walk the
 * screen first, then its sections in child order, and stop at the first visit that returns true.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dalvemex.data.calc.PositionedCalcDesc;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.Screen;

/**
 * The view the activity shows for a screen: holds the body, header bar and navigation panel sections, each
 * placed where the layout engine put its BodyNode, the body below the other two.
 */
public class ScreenView extends FrameLayout implements AGViewParent {

    private final SystemDisplay systemDisplay;
    private Screen descriptor;
    private LayoutChangeListener layoutChangeListener;
    private ContainerListView header;
    private PullToRefreshView body;
    private BottomPanelView footer;

    public ScreenView(SystemDisplay systemDisplay, Screen descriptor) {
        // Background colour and image are set once here, from the display's application id and the
        // full display size rather than the screen's laid-out size.
        super(systemDisplay.getActivity());
        this.systemDisplay = systemDisplay;
        this.descriptor = descriptor;
        BackgroundHelper.setColorBackground(this);
        BackgroundHelper.loadImageBackground(systemDisplay.getDataProvider().getApplicationId(),
                systemDisplay.getUniqueIdHolder(), this, systemDisplay.getDisplayWidth(), systemDisplay.getDisplayHeight());
    }

    public void setSection(ContainerListView section) {
        // Removing the previous section before adding the new one keeps each slot to one child; a
        // null previous section is skipped.
        replace(header, section);
        header = section;
    }

    public void setSection(PullToRefreshView section) {
        replace(body, section);
        body = section;
    }

    public void setSection(BottomPanelView section) {
        replace(footer, section);
        footer = section;
    }

    private void replace(View old, View section) {
        if (old != null) {
            removeView(old);
        }
        // the body goes underneath, so the bars stay on top of scrolled content
        addView(section, section instanceof PullToRefreshView ? 0 : getChildCount());
    }

    public PullToRefreshView getBodyView() {
        return body;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children that are not AGViewParents with a BodyNode descriptor are skipped and keep
        // their previous bounds.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof AGViewParent) || !(((AGViewParent) child).getDescriptor() instanceof BodyNode)) {
                continue;
            }
            PositionedCalcDesc calc = ((BodyNode) ((AGViewParent) child).getDescriptor())
                    .getPositionedStatistic(systemDisplay.getScreenId());
            int x = (int) Math.round(calc.getX());
            int y = (int) Math.round(calc.getY());
            // Coordinates and sizes are rounded separately: x 10.6 and width 99.6 give left 11 and
            // right 111.
            child.layout(x, y, x + (int) Math.round(calc.getWidth()), y + (int) Math.round(calc.getHeight()));
        }
        // The listener is told only after every section has its new bounds.
        if (layoutChangeListener != null) {
            layoutChangeListener.onLayoutChanged(this);
        }
    }

    @Override
    public ActionContext getDescriptor() {
        return descriptor;
    }

    @Override
    public void setDescriptor(ActionContext descriptor) {
        // Only the reference changes; sections and background stay as they were built for the
        // previous descriptor.
        this.descriptor = (Screen) descriptor;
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
        // Depth-first walk: the body sits at child index 0, so it is walked before the bars.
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
        // requestLayout reruns onLayout so the sections move to any new calculated positions, and
        // invalidate redraws them.
        requestLayout();
        invalidate();
    }

    @Override
    public void release() {
    }

    @Override
    public void onClick(View v) {
    }
}
