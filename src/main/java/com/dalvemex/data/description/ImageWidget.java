/*
 * A text widget that shows an image: it adds an action literal used as the image source, a size or
 * overflow mode and some display sizes, and reports the tag "image". Every copy entry point routes
 * to copyImage and every empty-instance entry point to createEmptyImage, so subclasses override
 * those two to keep their own type. Many setters are aliases that store into the action or the
 * mode field.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.WrapMode;

public class ImageWidget extends TextWidget {

    private ActionLiteral action;

    private OverflowMode imageSource;
    private int rotation;
    private int alpha;
    private SizeDesc cornerRadius;
    private SizeDesc primaryBinding;
    private int imageWidth, imageHeight;
    private static final String TYPE = "image";

    public ImageWidget(String id) {
        super(id);
        // The wrap mode is set in the constructor, so subclasses that call super(id) start as
        // IMAGE and may replace it afterwards.
        setWrapMode(WrapMode.IMAGE);
    }

    @Override public ActionContext copyContext() {
        return copyImage();
    }

    @Override public ActionContext createEmpty() {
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
     * The action may be unset, in which case the copy's action stays unset. The action
     * copy is bound to the new widget.
     */
    public ImageWidget copyImage() {
        // super.copyView is TextWidget's, which carries the character and line limits; the cast
        // assumes it returns an ImageWidget.
        ImageWidget copy = (ImageWidget) super.copyView();
        copy.imageSource = imageSource;
        copy.action = action == null ? null : action.copyWithText(copy);
        return copy;
    }
    @Override
    public String getTag() {
        return TYPE;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setCornerRadius(SizeDesc cornerRadius) {
        this.cornerRadius = cornerRadius;
        // The value is kept here and also handed to the parent class's setCornerRadius.
        super.setCornerRadius(cornerRadius);
    }

    // Other names callers use: the action literal is the image source, the image source field
    // is the size mode.
    public ActionLiteral getSource() {
        return getAction();
    }

    public void setSource(ActionLiteral source) {
        setAction(source);
    }

    public void setImage(ActionLiteral source) {
        setAction(source);
    }

    public OverflowMode getSizeMode() {
        return getImageSource();
    }

    public void setSizeMode(OverflowMode mode) {
        setImageSource(mode);
    }

    public void setStyleBinding(OverflowMode mode) {
        setImageSource(mode);
    }

    public void setOverflow(OverflowMode mode) {
        setImageSource(mode);
    }

    public void setOverflowMode(OverflowMode mode) {
        setImageSource(mode);
    }

    public void setImageUrl(ActionLiteral source) {
        setAction(source);
    }

    public void setAction2(ActionLiteral source) {
        setAction(source);
    }

    public void setDefaultImageSource(ActionLiteral source) {
        setAction(source);
    }

    /**
     * Overload of setImageSource: an ActionLiteral argument sets the action and an OverflowMode
     * argument sets the mode. The overload is chosen from the argument's static type at compile
     * time.
     */
    public void setImageSource(ActionLiteral source) {
        setAction(source);
    }

	public void setPlaceholderBinding(ActionLiteral image) {
		// Goes through setSource, which ends in setAction.
		setSource(image);
	}

	public void setSecondaryBinding(ActionLiteral text) {
		// Forwards to setTextSource rather than to the action, so the image source stays as it
		// was.
		setTextSource(text);
	}

	public void setPrimaryBinding(SizeDesc size) {
		this.primaryBinding = size;
	}

	public void setImageWidth(int width) {
		this.imageWidth = width;
	}

	public void setImageHeight(int height) {
		this.imageHeight = height;
	}

	public TextWidget getTextWidget() {
		// the caption: a copy, so clearing its image leaves this widget's own
		return copyImage();
	}
}
