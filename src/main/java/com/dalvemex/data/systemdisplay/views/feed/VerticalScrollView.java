/*
 * Vertical counterpart of the horizontal feed: touches drive dragScroll with vertical type and
 * direction. The reported content size is never smaller than the protected contentHeight and
 * contentWidth. Subclasses that place their children themselves switch off the inherited placement
 * with setPreventBaseOnLayoutCalling.
 */
package com.dalvemex.data.systemdisplay.views.feed;

import android.view.MotionEvent;

import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.support.scroll.touch.ScrollDirection;
import com.dalvemex.support.scroll.touch.ScrollType;

/**
 * Container that scrolls its children vertically when they reach below it.
 */
public class VerticalScrollView extends DalvemexViewBase
{
    protected int contentHeight, contentWidth;
    private boolean preventBaseOnLayoutCalling = false;

    public VerticalScrollView(SystemDisplay systemDisplay, BaseComponent descriptor)
    {
        super(systemDisplay, descriptor);
    }

    /**
     * When set, the container's own child placement is skipped: the subclass places its children itself.
     */
    public void setPreventBaseOnLayoutCalling(boolean prevent)
    {
        preventBaseOnLayoutCalling = prevent;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // With the flag set, this override does nothing at all, so the subclass must lay out every
        // child or the children keep their old bounds.
        if (!preventBaseOnLayoutCalling)
        {
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override
    public int getContentHeight()
    {
        // For example, an inherited height of 500 with contentHeight 800 reports 800, letting the
        // view scroll past its children's own extent.
        return Math.max(super.getContentHeight(), contentHeight);
    }

    @Override
    public int getContentWidth()
    {
        return Math.max(super.getContentWidth(), contentWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return dragScroll(event);
    }

    @Override
    public ScrollType getScrollType()
    {
        return ScrollType.VERTICAL;
    }

    @Override
    public ScrollDirection getEventDirectionForScrollType()
    {
        return ScrollDirection.VERTICAL;
    }
}
