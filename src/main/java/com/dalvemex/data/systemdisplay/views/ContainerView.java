/*
 * Wraps one child view, which must implement AGViewParent, and forwards descriptor access to it.
 * It also lays that child out at the position calculated for the current screen. The container
 * fills its FrameLayout parent, is focusable, ignores clicks, reports no AGViewParent of its own,
 * and notifies an optional LayoutChangeListener after each layout. A visitor sees the container
 * first and reaches the child only if that visit returns false.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.BaseImageView;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;

public class ContainerView extends BaseImageView implements AGViewParent {
    private SystemDisplay systemDisplay;
    private LayoutChangeListener layoutChangeListener;
    private AGViewParent child;
    private boolean dirty = false;

    public ContainerView(SystemDisplay c, View child) {
        super(c); this.systemDisplay = c;
        // Throws ClassCastException when the child does not implement AGViewParent.
        this.child = (AGViewParent) child;
        addView(child);
        // The container is its own click listener, and its onClick is empty, so taps on it trigger
        // no action.
        setOnClickListener(this);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The given bounds are not used; the child's position comes entirely from its calculated
        // descriptor.
        ViewCalcDesc vDesc = ((Component) getDescriptor()).getCalcDesc(systemDisplay.getScreenId());
        double x = vDesc.getX() + vDesc.getMarginTop();
        double y = vDesc.getY() + vDesc.getMarginRight();

        // Both edges are rounded before subtracting, and the border counts on both sides. For
        // example, x=10.4, width 20.3 and border 1 give round(32.7) - round(10.4) = 33 - 10 = 23.
        int width = (int) (Math.round(x + vDesc.getWidth() + (2.0 * vDesc.getBorder())) - Math.round(x));
        int height = (int) (Math.round(y + vDesc.getHeight() + (2.0 * vDesc.getBorder())) - Math.round(y));

        int roundX = (int) Math.round(x);
        int roundY = (int) Math.round(y);

        int lastX = roundX + width;
        int lastY = roundY + height;

        View v = (View) child;
        v.layout(roundX, roundY, lastX, lastY);

        if(layoutChangeListener !=null)
            layoutChangeListener.onLayoutChanged(this);
    }


    @Override
    public ActionContext getDescriptor() {
        // With no child, descriptor lookup yields null rather than failing.
        return child != null ? child.getDescriptor() : null;
    }

    @Override
    public SystemDisplay getSystemDisplay() {
        return systemDisplay;
    }

    @Override
    public void onClick(View v) {
        // don't invoke click
    }

    @Override
    public AGViewParent getAGViewParent() {
        return null;
    }

    @Override
    public Path getBackgroundClipPath() {
        return null;
    }

    @Override
    public void refresh() {
        invalidate();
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
    public void setDescriptor(ActionContext vdesc) {
        child.setDescriptor(vdesc);
    }

    @Override
    public void release() {

    }

    @Override
    public boolean acceptVisitor(ViewVisitor visitor) {
        // Short-circuit: when visit(this) returns true, the child is not visited.
        return visitor.visit(this) || this.child.acceptVisitor(visitor);
    }

    /**
     * The flag is only ever set here; nothing in this class clears it.
     */
    public void setDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }
}
