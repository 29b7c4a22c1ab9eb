/*
 * Shows a web page for a FormItem descriptor inside the screen's view tree. The page address comes
 * from the descriptor's binding literal, and refresh loads it both at construction and whenever
 * setDescriptor swaps the descriptor. After the WebView lays itself out, each layout pass notifies
 * an optional LayoutChangeListener. Visitors see only this view, because it has no AGViewParent
 * children to walk.
 */
package com.dalvemex.data.systemdisplay.views;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.FormItem;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.views.background.LayoutChangeListener;
import com.dalvemex.data.systemdisplay.views.visitor.ViewVisitor;
import com.dalvemex.data.tree.ActionContext;

/**
 * The web browser widget: shows the page its FormItem names.
 */
public class FormItemView extends HtmlWebView implements AGViewParent {

    private final SystemDisplay systemDisplay;
    private FormItem descriptor;
    private LayoutChangeListener layoutChangeListener;

    public FormItemView(SystemDisplay systemDisplay, ActionContext descriptor) {
        // The descriptor must be a FormItem: otherwise the cast throws ClassCastException before
        // any field is set.
        super(systemDisplay.getActivity(), (FormItem) descriptor);
        this.systemDisplay = systemDisplay;
        this.descriptor = (FormItem) descriptor;
        refresh();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The listener runs after the WebView's own layout, so it sees the view at its new bounds.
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
        this.descriptor = (FormItem) descriptor;
        refresh();
    }

    @Override
    public SystemDisplay getSystemDisplay() {
        return systemDisplay;
    }

    @Override
    public AGViewParent getAGViewParent() {
        ViewParent parent = getParent();
        // Null when the parent is a plain Android view, which ends any walk up the AGViewParent
        // chain.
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

    @Override
    public boolean acceptVisitor(ViewVisitor visitor) {
        return visitor.visit(this);
    }

    /**
     * Loads the address the descriptor holds, when it has one.
     */
    @Override
    public void refresh() {
        ActionLiteral address = descriptor.getBinding();
        // An absent literal, null text or empty text loads nothing, so whatever page was shown
        // before stays.
        if (address != null && address.getText() != null && !address.getText().isEmpty()) {
            loadUrl(address.getText());
        }
    }

    @Override
    public void release() {
        stopLoading();
    }

    @Override
    public void onClick(View v) {
    }
}
