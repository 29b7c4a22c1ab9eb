/*
 * Holds an ordered list of child components, a sort order and a tags array for a container node
 * that implements Parent. addChild and every alias setter append a child after making this
 * container its owner. copy builds a new instance through the subclass's createEmpty and appends a
 * copy of each child in order. It then carries over the sort order and the same tags array
 * reference. deepCopy routes to copy, so a subclass that overrides copy changes both.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Parent;

import java.util.ArrayList;
import java.util.Set;

public abstract class ContainerDesc implements Parent
{
    /**
     * Public, and also reached through getTags and setTags. A null array means no tag constraint
     * in hasAllTags.
     */
    public String[] tags;
    private ArrayList<Component> children = new ArrayList<Component>();
    private int sortOrder;

    @Override
    public Parent deepCopy() {
        return copy();
    }

    public int getSortOrder()
    {
        return sortOrder;
    }

    public void setSortOrder( int sortOrder )
    {
        this.sortOrder = sortOrder;
    }

    @Override
    public void addChild( Component component )
    {
        // The owner is set before the child is appended. Duplicates are not checked, so adding the
        // same component twice lists it twice.
        component.setOwner( this );
        children.add( component );
    }

    @Override
    public Component[] getChildren()
    {
        // Each call returns a fresh array, so callers can't change the child list through it.
        Component[] array = new Component[children.size()];
        return children.toArray( array );
    }

    @Override
    public ActionContext getParentNode()
    {
        // A container reports no parent node, so it acts as a root of the tree.
        return null;
    }

    @Override
    public int getChildCount()
    {
        return children.size();
    }

    @Override
    public void clearChildren()
    {
        children.clear();
    }

    public String[] getTags()
    {
        return tags;
    }

    public void setTags( String[] tags )
    {
        this.tags = tags;
    }

    /**
     * Returns true only when every tag on this container is in the given set; extra entries in the
     * set don't matter. Example: tags {a, b} with set {a, b, c} gives true, and with set {a} gives
     * false. A null or empty tag array gives true.
     */
    public boolean hasAllTags( Set<String> tags )
    {
        if( this.tags != null )
        {
            for(String strTag:this.tags)
            {
                if( tags.contains( strTag ) == false )
                    return false;
            }
        }
        return true;
    }

    /**
     * Base kind code. TemplateDesc returns 1, OrderedContainerDesc 2 and ToggleContainerDesc 3 or
     * 4.
     */
    public int getKind()
    {
        return 0;
    }

    public String getText()
    {
        return null;
    }

    public abstract ContainerDesc createEmpty();

    public ContainerDesc copy()
    {
        // Create copy of same type
        ContainerDesc cp = createEmpty();

        // Process children
        Component[] children = getChildren();
        for( int i = 0;i < children.length;i++ )
        {
            // Each child is copied rather than shared, and addChild sets the new container as the
            // copy's owner.
            cp.addChild( children[i].copy() );
        }
        // Update other data
        cp.setSortOrder( getSortOrder() );
        // The array itself is shared, so changing an element through one container shows in the
        // other.
        cp.tags = tags;
        return cp;
    }

    // Names the built-in screens (stub/RideScreenBuilder) use for addChild.
    public void add( Component component )
    {
        addChild( component );
    }

    public void addItem( Component component )
    {
        addChild( component );
    }

    public void addTemplate( Component component )
    {
        addChild( component );
    }

    public void setComponent( Component component )
    {
        addChild( component );
    }

    public void setControl( Component component )
    {
        addChild( component );
    }

    public void setNode( Component component )
    {
        addChild( component );
    }

    public void setTemplate( Component component )
    {
        addChild( component );
    }

    public void setView( Component component )
    {
        addChild( component );
    }

    public void setDescription( Component component )
    {
        addChild( component );
    }

    public void setContent( Component component )
    {
        addChild( component );
    }
}
