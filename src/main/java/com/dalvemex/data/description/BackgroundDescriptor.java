/*
 * A group item that holds a text value and a label, with the label returned as the style name,
 * plus a selection flag, a hint and a shown photo address. Every copy entry point (copy,
 * copyContext, copyImage, copyView) goes through copyState, and every empty-instance entry point
 * goes through createEmpty. Each of them therefore returns a BackgroundDescriptor with the same
 * id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Labeled;
import com.dalvemex.data.action.node.ActionLiteral;

public class BackgroundDescriptor extends GroupItem implements Labeled {

    private String label;
    private String text;
    private String hint;
    private ActionLiteral action;
    private int count;
    private boolean selected = false;
    private String primaryText;

    public BackgroundDescriptor(String id) {
        super(id);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override public String getValue() {
        return text;
    }

    @Override public String getStyleName() {
        return label;
    }

    public BackgroundDescriptor createEmpty() {
        return new BackgroundDescriptor(getId());
    }

    public BackgroundDescriptor copyState() {
        // Only label and text are added to what GroupItem.copy gives; the cast assumes that copy
        // is a BackgroundDescriptor.
        BackgroundDescriptor copy = (BackgroundDescriptor) super.copy();
        copy.label = label;
        copy.text = text;
        return copy;
    }

    @Override public GroupItem copyEmpty() {
        return createEmpty();
    }

    @Override public ActionContext copyContext() {
        return copyState();
    }

    @Override public ImageWidget copyImage() {
        return copyState();
    }

    @Override public ImageWidget createEmptyImage() {
        return createEmpty();
    }

    @Override public ViewDesc copyView() {
        return copyState();
    }

    @Override public TextWidget createEmptyText() {
        return createEmpty();
    }

    @Override public GroupItem copy() {
        return copyState();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Deselecting drops the hint, while selecting keeps whatever hint was already set.
        if (!selected) {
            hint = null;
        }
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    // The photo widget's view keeps the picked photo here: its file path is the value a form
    // sends, and the shown address lets a rebuilt view show the same photo again.
    public void setLocalPath(String path) {
        setText(path);
    }

    public void setPrimaryText(String address) {
        this.primaryText = address;
    }

    /**
     * The path of the photo shown last, or null when none was picked.
     */
    public String getUpdatedBackground() {
        return primaryText == null ? null : primaryText.replace("sdcard://", "");
    }
}
