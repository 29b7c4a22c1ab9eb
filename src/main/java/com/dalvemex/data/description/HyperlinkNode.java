/*
 * A text widget holding one int value, used as the active colour, which copies keep; all copy
 * entry points go through copyState.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;

public class HyperlinkNode extends TextWidget {

    private int value;

    public HyperlinkNode(String id) {
        super(id);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public HyperlinkNode createEmpty() {
        return new HyperlinkNode(getId());
    }

    public HyperlinkNode copyState() {
        // super.copyView is TextWidget's, so the limits are copied before the value; the cast
        // assumes it returns a HyperlinkNode.
        HyperlinkNode copy = (HyperlinkNode) super.copyView();
        copy.value = value;
        return copy;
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

    @Override public TextWidget createEmptyText() {
        return createEmpty();
    }

    // The value is the colour of the pressed link.
    @Override
    public int getActiveColor() {
        return getValue();
    }

    @Override
    public void setActiveColor(int color) {
        setValue(color);
    }
}
