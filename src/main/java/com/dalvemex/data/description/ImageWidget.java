package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.WrapMode;

/**
 * Text widget shown in image wrap mode, with its own action and image source. Its tag is "image".
 */
public class ImageWidget extends TextWidget {

    private ActionLiteral action;

    private OverflowMode imageSource;
    private static final String TYPE = "image";

    public ImageWidget(String id) {
        super(id);
        // Subclasses that set another wrap mode must do so after this constructor runs.
        setWrapMode(WrapMode.IMAGE);
    }

    @Override public ActionContext copyAsContext() {
        return copyImage();
    }

    @Override public ActionContext createEmptyContext() {
        return createEmptyImage();
    }

    @Override public ViewDesc copyView() {
        return copyImage();
    }

    @Override public Component copy() {
        return copyImage();
    }

    @Override public TextWidget createEmptyText() {
        return createEmptyImage();
    }

    public ActionLiteral getAction() {
        return action;
    }

    public OverflowMode getImageSource() {
        return imageSource;
    }

    public void setAction(ActionLiteral action) {
        this.action = action;
    }

    public void setImageSource(OverflowMode imageSource) {
        this.imageSource = imageSource;
    }

    public ImageWidget createEmptyImage() {
        return new ImageWidget(getId());
    }

    /**
     * The action is required here, because copyWithText is called without a null check. The action
     * copy is bound to the new widget.
     */
    public ImageWidget copyImage() {
        ImageWidget copy = (ImageWidget) super.copyView();
        copy.imageSource = imageSource;
        copy.action = action.copyWithText(copy);
        return copy;
    }
    @Override
    public String getTag() {
        return TYPE;
    }
}
