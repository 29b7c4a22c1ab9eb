/*
 * Declares a view parent that holds child AGViewParents, with add, insert and remove by index and
 * a lookup from a Component to its position. Three default methods map feed-style calls onto
 * these: getFeedIndex uses indexOfComponent, prepareChild removes the child at the index, and
 * insertChild inserts it.
 */
package com.dalvemex.data.systemdisplay.views;

import com.dalvemex.data.tree.Component;

import java.util.ArrayList;

public interface AGViewParentGroup extends AGViewParent {

    void addChildView( AGViewParent aGView );
    void insertChildView( AGViewParent aGView, int index );
    void removeChildView( AGViewParent aGView );
    void removeChildViewAt( int index );

    int indexOfComponent( Component item );

    ArrayList<AGViewParent> getChildrenViews();

    default int getFeedIndex( Component item ) { return indexOfComponent( item ); }
    default void prepareChild( int index ) { removeChildViewAt( index ); }
    default void insertChild( AGViewParent aGView, int index ) { insertChildView( aGView, index ); }

}
