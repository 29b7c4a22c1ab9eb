/*
 * A container that starts expanded and can only be collapsed. It reports kind 3 while expanded and
 * 4 once collapsed, and returns its hint as its text. Every copy route goes through
 * ContainerDesc.copy via createEmptyToggle, so a copy starts expanded and without the hint.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.Parent;
public class ToggleContainerDesc extends ContainerDesc
{
    public static final int TYPE_FIXED = 3;
    public static final int TYPE_FLEX = 4;

    private String hint;
    private boolean expanded = true;

    @Override
    public ContainerDesc createEmpty()
    {
        return createEmptyToggle();
    }

    @Override
    public ContainerDesc copy()
    {
        return copyToggle();
    }

    @Override
    public Parent deepCopy() {
        return copyToggle();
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

    public ToggleContainerDesc createEmptyToggle()
    {
        return new ToggleContainerDesc();
    }

    public ToggleContainerDesc copyToggle()
    {
        return ( ToggleContainerDesc )super.copy();
    }

    @Override
    public int getKind()
    {
        // Example: a new container returns TYPE_FIXED, and after collapse() it returns TYPE_FLEX.
        return isCollapsed() ? TYPE_FLEX : TYPE_FIXED;
    }

    public boolean isCollapsed()
    {
        return expanded == false;
    }

    public void collapse()
    {
        expanded = false;
    }

}
