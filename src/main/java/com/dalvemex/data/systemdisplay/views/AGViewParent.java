package com.dalvemex.data.systemdisplay.views;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.data.tree.ActionContext;

/**
 * The contract every descriptor view shares: its descriptor, the display that owns it, its view parent,
 * background and clip path, visitor walks, refresh and release.
 */
public interface AGViewParent extends View.OnClickListener {

    ActionContext getDescriptor();

    void setDescriptor( ActionContext descriptor );

    SystemDisplay getSystemDisplay();

    AGViewParent getAGViewParent();

    Path getBackgroundClipPath();

    void setLayoutChangeListener( LayoutChangeListener listener );

    void applyBackground( Drawable drawable );

    boolean acceptVisitor( ViewVisitor visitor );

    void refresh();

    void release();
}
