/*
 * A view description that limits text by a maximum character count and line count, stored in the
 * fields named width and height. It forwards several border, radius and alignment setters to the
 * parent view's own setters.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.enums.SizeDesc;

/**
 * Base view with a maximum length and line count and the tag "text". Both copy paths go
 * through copyView.
 */
public class TextWidget extends ViewDesc {

    private int width;
    private int height;
    private static final String TYPE = "text";

    public TextWidget(String id) {
        super(id);
    }

    @Override public ActionContext copyContext() {
        return copyView();
    }

    @Override public ActionContext createEmpty() {
        return createEmptyText();
    }

    @Override public Component copy() {
        return copyView();
    }

    @Override public ViewDesc copyView() {
        // The parent copy is made first and both limits are then set on it; the cast assumes
        // ViewDesc.copyView returns a TextWidget.
        TextWidget copy = (TextWidget) super.copyView();
        copy.setMaxCharacters(getMaxLength());
        copy.setMaxLines(getMaxLines());
        return copy;
    }

    public int getMaxLength() {
        return width;
    }

    public void setMaxCharacters(int width) {
        this.width = width;
    }

    public int getMaxLines() {
        return height;
    }

    public void setMaxLines(int height) {
        this.height = height;
    }

    public TextWidget createEmptyText() {
        return new TextWidget(getId());
    }

    @Override
    public String getTag() {
        return TYPE;
    }

    // Names the built-in screens (stub/RideScreenBuilder) use: the int width and height are the
    // character and line limits.
    @Override
    public void setWidth(int width) {
        setMaxCharacters(width);
    }

    @Override
    public void setHeight(int height) {
        setMaxLines(height);
    }

    public void setMaxLength(int length) {
        setMaxCharacters(length);
    }

	public void setBorderLeft(SizeDesc border) {
		// All four side setters write the same single border width, so the last one called wins.
		setBorderWidth(border);
	}

	public void setBorderTop(SizeDesc border) {
		setBorderWidth(border);
	}

	public void setBorderRight(SizeDesc border) {
		setBorderWidth(border);
	}

	public void setBorderBottom(SizeDesc border) {
		setBorderWidth(border);
	}

	public void setRadius(SizeDesc radius) {
		// Gives all four corners the same radius.
		setRadiusTopLeft(radius);
		setRadiusTopRight(radius);
		setRadiusBottomLeft(radius);
		setRadiusBottomRight(radius);
	}

	/**
	 * Only negative values change anything, and 0 or more leaves the alignment as it was; for
	 * example, -1 sets LEFT and 2 does nothing.
	 */
	public void setHorizontalAlignment(int alignment) {
		// -1 puts the text at the default place: left and top
		if (alignment < 0) {
			setBounds(com.dalvemex.data.enums.JustifyMode.LEFT);
		}
	}

	public void setVerticalAlignment(int alignment) {
		// As with horizontal alignment, only a negative value acts, passing GravityMode.TOP to
		// setBackground.
		if (alignment < 0) {
			setBackground(com.dalvemex.data.enums.GravityMode.TOP);
		}
	}
}
