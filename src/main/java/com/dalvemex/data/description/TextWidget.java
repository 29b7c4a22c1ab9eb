package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;

/**
 * Base view with a width and height and the tag "text". Both copy paths go through copyView.
 */
public class TextWidget extends ViewDesc {

    private int width;
    private int height;
    private static final String TYPE = "text";

    public TextWidget(String id) {
        super(id);
    }

    @Override public ActionContext copyAsContext() {
        return copyView();
    }

    /**
     * This delegates to createEmptyText, so a subclass that overrides only createEmptyText still
     * yields its own type here.
     */
    @Override public ActionContext createEmptyContext() {
        return createEmptyText();
    }

    @Override public Component copy() {
        return copyView();
    }

    @Override public ViewDesc copyView() {
        // The base copy is cast to TextWidget, so super.copyView must return a TextWidget or this
        // throws ClassCastException.
        TextWidget copy = (TextWidget) super.copyView();
        copy.setWidth(getWidth());
        copy.setHeight(getHeight());
        return copy;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public TextWidget createEmptyText() {
        return new TextWidget(getId());
    }

    @Override
    public String getTag() {
        return TYPE;
    }
}
