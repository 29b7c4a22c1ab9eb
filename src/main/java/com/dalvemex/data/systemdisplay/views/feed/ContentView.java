package com.dalvemex.data.systemdisplay.views.feed;

import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.tree.BaseComponent;

/**
 * The inner, horizontally scrolling content of a VerticalContainerView (which scrolls it vertically); it holds
 * the container's children.
 */
class ContentView extends BaseDataFeed
{
    private final VerticalContainerView owner;

    ContentView(VerticalContainerView owner, SystemDisplay systemDisplay, BaseComponent descriptor)
    {
        super(systemDisplay, descriptor);
        this.owner = owner;
    }

    @Override
    public AGViewParent getAGViewParent()
    {
        return owner;
    }

    /**
     * The feed's items changed: this view's descriptor is a bare copy (and has the feed's id, so the
     * update finds this view first), the items are the container's descriptor's children; a new copy
     * then holds as many children as the view, so that each is laid out.
     */
    @Override
    public void release()
    {
        setDescriptor(owner.getDescriptor());
        super.release();
        setDescriptor(owner.createContentDescriptor());
    }

    /**
     * Scroll offsets are kept under "null-descriptor", the key VerticalContainerView restores them from.
     */
    @Override
    public String getTag()
    {
        return null;
    }
}
