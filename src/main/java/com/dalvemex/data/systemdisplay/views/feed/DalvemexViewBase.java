/*
 * An abstract bordered container that scrolls itself along the axis given by
 * getEventDirectionForScrollType and exposes its offsets and sizes through ScrollState. Touch
 * handling goes through the shared TouchManager: each event is tracked there, and the detected
 * direction and deltas decide whether a MOVE is taken from the children and how far dragScroll
 * moves. The scrollable extent is the furthest child edge plus trailing padding, and scroll
 * offsets are clamped to it. When a scrollable or clipped component's offset changes, the offset
 * is stored in ViewTracker under a key built from getTag and the descriptor.
 */
package com.dalvemex.data.systemdisplay.views.feed;

import android.view.MotionEvent;

import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.ViewTracker;
import com.dalvemex.data.systemdisplay.views.BorderedContainerView;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.scroll.ScrollState;
import com.dalvemex.support.scroll.touch.ScrollDirection;
import com.dalvemex.support.scroll.touch.TouchManager;

public abstract class DalvemexViewBase extends BorderedContainerView implements ScrollState
{
    public DalvemexViewBase(SystemDisplay systemDisplay, BaseComponent descriptor)
    {
        super(systemDisplay, descriptor);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent  event)
    {
        // The superclass decision stands for DOWN, CANCEL and every other action; only a MOVE
        // along this view's axis can replace it.
        boolean result = super.onInterceptTouchEvent(event);

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                TouchManager gInstance = TouchManager.getInstance();

                // Tracking the DOWN gives TouchManager the gesture start for later deltas. Feeding
                // it to onTouchEvent lets this view see the start even if a child takes the rest
                // of the gesture.
                gInstance.trackEvent(this, event);
                this.onTouchEvent(event);
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            {
                break;
            }

            case MotionEvent.ACTION_MOVE:
            {
                TouchManager gInstance = TouchManager.getInstance();

                gInstance.trackEvent(this, event);

                ScrollDirection controlType = gInstance.getDirection();

                if (controlType == getEventDirectionForScrollType())
                {
                    float dx = 0.0f;
                    float dy = 0.0f;

                    // Only the delta on this view's axis is passed, or both deltas when the axis
                    // is UNKNOWN. A vertical view with deltas (3, -12) asks shouldIntercept with
                    // (0, -12).
                    switch (getEventDirectionForScrollType())
                    {
                        case UNKNOWN:
                            dx = gInstance.getDeltaX();
                            dy = gInstance.getDeltaY();
                            break;
                        case VERTICAL:
                            dy = gInstance.getDeltaY();
                            break;
                        case HORIZONTAL:
                            dx = gInstance.getDeltaX();
                            break;
                    }

                    result = gInstance.shouldIntercept(this, dx, dy);
                }

                break;
            }
        }

        Logger.log("TouchManager", "onInterceptTouchEvent: event[" + event.getAction() + "], result[" + result + "], desc[" +getDescriptor().toString() + "]");

        return result;
    }

    @Override
    public int getScrollXValue()
    {
        return getScrollX();
    }

    @Override
    public int getScrollYValue()
    {
        return getScrollY();
    }

    @Override
    public int getViewPortWidth()
    {
        return getWidth();
    }

    @Override
    public int getViewPortHeight()
    {
        return getHeight();
    }

    @Override
    public int getContentWidth()
    {
        // Child positions already include the leading padding, so only the trailing padding is
        // added here. A rightmost edge of 500 with right padding 10 gives 510.
        return getMaxChildRightPosition() + getPaddingRight();
    }

    @Override
    public int getContentHeight()
    {
        return getMaxChildBottomPosition() + getPaddingBottom();
    }

    @Override
    public void setScrollY(int value)
    {
        super.scrollTo(getScrollX(), value);
    }

    @Override
    public void setScrollX(int value)
    {
        super.scrollTo(value, getScrollY());
    }

    @Override
    public String getTag()
    {
        return "ScrollView";
    }

    protected int getChildrenMaxWidth()
    {
        return getMaxChildRightPosition() - getPaddingLeft();
    }

    protected int getChildrenMaxHeight()
    {
        return getMaxChildBottomPosition() - getPaddingTop();
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop)
    {
        super.onScrollChanged(left, top, oldLeft, oldTop);

        // The key has the form "tag-descriptor", such as "ScrollView-" plus the descriptor's text.
        // It holds x as the width and y as the height, which is how VerticalContainerView reads it
        // back.
        if (((BaseComponent) getDescriptor()).isScrollable() || ((BaseComponent) getDescriptor()).isClipped())
        {
            ViewTracker.getInstance().putDimensions(String.format("%s-%s", getTag(), getDescriptor().toString()), getScrollXValue(), getScrollYValue());
        }
    }

    /**
     * Drag scrolling along this view's axis, within its content; a gesture that scrolled gives no click.
     */
    protected boolean dragScroll(MotionEvent event)
    {
        TouchManager touchManager = TouchManager.getInstance();
        touchManager.trackEvent(this, event);
        ScrollDirection direction = getEventDirectionForScrollType();
        // Scrolls only once TouchManager has settled on a direction, and only if this view accepts
        // any axis or its own axis matches that direction. With an UNKNOWN axis, any direction
        // other than horizontal scrolls vertically.
        if (touchManager.getDirection() != ScrollDirection.UNKNOWN
                && (direction == ScrollDirection.UNKNOWN || direction == touchManager.getDirection()))
        {
            if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                if (touchManager.getDirection() == ScrollDirection.HORIZONTAL)
                {
                    // The rounded delta is added to the current offset before clamping, so scrollX
                    // 100 with a delta of 30.4 asks for 130.
                    setScrollX(clampScroll(getScrollX() + Math.round(touchManager.getDeltaX()), getViewPortWidth(), getContentWidth()));
                }
                else
                {
                    setScrollY(clampScroll(getScrollY() + Math.round(touchManager.getDeltaY()), getViewPortHeight(), getContentHeight()));
                }
            }
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
                // Turning the UP of a gesture that scrolled into CANCEL, before the superclass
                // sees it, keeps the gesture from ending in a click.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        // Every event reaches the superclass, changed or not, and the method always reports it as
        // handled.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * With a viewport of 400 and content of 1000, a scroll of -20 becomes 0, 700 becomes 600, and
     * 300 stays 300. When the viewport is at least as large as the content, the result is always
     * 0.
     */
    protected int clampScroll(int scroll, final int viewportSize, final int contentSize)
    {
        // return 0 if no scrolling is required
        // else clamp scroll
        if (viewportSize >= contentSize || scroll < 0)
        {
            scroll = 0;
        }
        else if (viewportSize + scroll > contentSize)
        {
            scroll = contentSize - viewportSize;
        }

        return scroll;
    }
}
