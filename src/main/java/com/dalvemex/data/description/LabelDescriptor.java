/*
 * An item group that also stores a row count; copy, copyContext and copyView all go through
 * copyState, and empty copies go through createEmpty.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;

public class LabelDescriptor extends ItemGroup {

    private int value;

    public LabelDescriptor(String id) {
        super(id);
    }

    /** The value is the text area's row count (ControlTextAreaNode, ScaledLayout). */
    public int getRows() {
        return value;
    }

    public void setRows(int value) {
        this.value = value;
    }

    public LabelDescriptor copyState() {
        // super.copyView is ItemGroup's, because copyView is overridden here to call this method;
        // the row count is then set on the copy.
        LabelDescriptor copy = (LabelDescriptor) super.copyView();
        copy.setRows(value);
        return copy;
    }

    public LabelDescriptor createEmpty() {
        return new LabelDescriptor(getId());
    }

    @Override public ItemGroup copyEmpty() {
        return createEmpty();
    }

    @Override public ActionContext copyContext() {
        return copyState();
    }

    @Override public ViewDesc copyView() {
        return copyState();
    }

    @Override public Component copy() {
        return copyState();
    }
}
