/*
 * Horizontal scroll container: drag gestures go through dragScroll with horizontal scroll type and
 * direction. The content extent it reports for scrolling is never smaller than the protected
 * maxWidth and maxHeight, which this class leaves at 0.
 */
package com.dalvemex.data.systemdisplay.views.feed;

import android.view.MotionEvent;

import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.support.scroll.touch.ScrollDirection;
import com.dalvemex.support.scroll.touch.ScrollType;

/**
 * Container that scrolls its children horizontally when they reach past its right edge.
 */
public class BaseDataFeed extends DalvemexViewBase
{
    protected int maxWidth, maxHeight;

    public BaseDataFeed(SystemDisplay systemDisplay, BaseComponent descriptor)
    {
        super(systemDisplay, descriptor);
    }

    @Override
    public int getContentWidth()
    {
        // With maxWidth at 0, unless a subclass assigns it, the inherited width is reported
        // unchanged.
        return Math.max(super.getContentWidth(), maxWidth);
    }

    @Override
    public int getContentHeight()
    {
        return Math.max(super.getContentHeight(), maxHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Every touch goes to dragScroll, and its result tells the platform whether the event was
        // consumed.
        return dragScroll(event);
    }

    @Override
    public ScrollType getScrollType()
    {
        return ScrollType.HORIZONTAL;
    }

    @Override
    public ScrollDirection getEventDirectionForScrollType()
    {
        return ScrollDirection.HORIZONTAL;
    }
}
