/*
 * A container of kind 2 that returns its hint as its text. createEmpty, copy and deepCopy all
 * route to the ordered variants, which reuse ContainerDesc.copy.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.Parent;
public class OrderedContainerDesc extends ContainerDesc
{
    public static final int TYPE_ORDERED = 2;

    private String hint;

    @Override
    public ContainerDesc createEmpty()
    {
        return createEmptyOrdered();
    }

    @Override
    public ContainerDesc copy()
    {
        return copyOrdered();
    }

    @Override
    public Parent deepCopy() {
        return copyOrdered();
    }

    @Override
    public String getText()
    {
        return hint;
    }

    public void setHint( String hint )
    {
        this.hint = hint;
    }

    public OrderedContainerDesc createEmptyOrdered()
    {
        return new OrderedContainerDesc();
    }

    public OrderedContainerDesc copyOrdered()
    {
        // The cast holds because ContainerDesc.copy builds the copy through createEmpty, which
        // returns an OrderedContainerDesc. The hint is not carried into the copy.
        return ( OrderedContainerDesc )super.copy();
    }

    @Override
    public int getKind()
    {
        return TYPE_ORDERED;
    }
}
