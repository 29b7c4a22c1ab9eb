/*
 * Pages through a GalleryNode's feed items with a ViewPager whose ViewPagerAdapter is given the
 * feed clients. The constructor hands the adapter this pager and the feed clients, then attaches
 * it as both adapter and page-change listener. refresh and setDescriptor push the current feed
 * clients again and notify the adapter. The size comes from the layout engine rather than the
 * parent, and each size change is passed on to the adapter.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewParent;

import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.description.GalleryNode;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.data.tree.ActionContext;

/**
 * Gallery widget: a pager with one page per item of the GalleryNode's feed, sized by the layout engine.
 */
public class ViewGroupMarker extends ViewPager implements AGViewParent {

    private final SystemDisplay systemDisplay;
    private GalleryNode descriptor;
    private LayoutChangeListener layoutChangeListener;
    private final ViewPagerAdapter adapter;

    public ViewGroupMarker(SystemDisplay systemDisplay, GalleryNode descriptor) {
        super(systemDisplay.getActivity());
        this.systemDisplay = systemDisplay;
        this.descriptor = descriptor;
        adapter = new ViewPagerAdapter(systemDisplay, getId());
        // The items are given before setAdapter, so the pager's first query of the adapter already
        // sees the feed.
        adapter.setViewPager(this);
        adapter.setDescriptors(descriptor.getFeedClients());
        setAdapter(adapter);
        setOnPageChangeListener(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewCalcDesc calc = descriptor.getViewStatistic(systemDisplay.getScreenId());
        // The border counts on both sides: a 300 × 200 calculation with border 1 measures exactly
        // 302 × 202.
        int width = (int) Math.round(calc.getWidth() + 2 * calc.getBorder());
        int height = (int) Math.round(calc.getHeight() + 2 * calc.getBorder());
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs on every size change, including the first one from 0 × 0, so the adapter always
        // gets the pager's current width and height.
        adapter.resizeChildren(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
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
        this.descriptor = (GalleryNode) descriptor;
        // Swapping the descriptor reloads the adapter from the new gallery's feed. The size
        // follows only at the next measure pass, since onMeasure reads the current descriptor.
        refresh();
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

    /**
     * Visits the pager, then the pages that are views of their own.
     */
    @Override
    public boolean acceptVisitor(ViewVisitor visitor) {
        if (visitor.visit(this)) {
            return true;
        }
        // ViewPager keeps only the pages it has created as children, so pages not yet built are
        // not visited.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AGViewParent && ((AGViewParent) child).acceptVisitor(visitor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the pages from the gallery's current items.
     */
    @Override
    public void refresh() {
        adapter.setDescriptors(descriptor.getFeedClients());
        // notifyDataSetChanged makes the pager query the adapter's count and pages again.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void release() {
    }

    @Override
    public void onClick(View v) {
        // Clicks go to the parent when it is an AGViewParent; otherwise they are dropped.
        ViewParent parent = getParent();
        if (parent instanceof AGViewParent) {
            ((AGViewParent) parent).onClick(v);
        }
    }
}
