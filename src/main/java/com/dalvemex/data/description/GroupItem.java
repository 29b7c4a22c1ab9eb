/*
 * Image widget that adds an action literal binding and an int index. Every copy entry point ends
 * in copy, which starts from the parent's copyImage, gives the binding to the new item and carries
 * the index over. Every empty entry point keeps only the id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;

public class GroupItem extends ImageWidget {

	private ActionLiteral binding;
	private int index;

	@Override
	public ActionContext copyContext() {
		return copy();
	}

	@Override
	public ActionContext createEmpty() {
		return copyEmpty();
	}

	@Override
	public ImageWidget copyImage() {
		return copy();
	}

	@Override
	public ImageWidget createEmptyImage() {
		return copyEmpty();
	}

	@Override
	public ViewDesc copyView() {
		return copy();
	}

	@Override
	public TextWidget createEmptyText() {
		return copyEmpty();
	}

	public GroupItem(String value) {
		super(value);
	}

	public ActionLiteral getBinding() {
		return binding;
	}

	public void setBinding(ActionLiteral binding) {
		this.binding = binding;
	}

	public GroupItem copyEmpty() {
		return new GroupItem(getId());
	}

	public GroupItem copy() {
		// Calls the parent's copyImage directly, because this class's own copyImage returns copy()
		// and would recurse.
		GroupItem groupItem = (GroupItem) super.copyImage();
		if (binding != null) {
			groupItem.binding = binding.copyWithText(groupItem);
		}
		groupItem.setIndex(getIndex());
		return groupItem;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	// Names the built-in screens (stub/RideScreenBuilder) use: the binding is the pressed-state
	// image, the action the normal one.
	public void setActiveImage(ActionLiteral image) {
		setBinding(image);
	}

	public void setActiveImageSource(ActionLiteral image) {
		setBinding(image);
	}

	public void setActiveSource(ActionLiteral image) {
		setBinding(image);
	}

	public void setActiveImageUrl(ActionLiteral image) {
		setBinding(image);
	}

	public void setPressedImage(ActionLiteral image) {
		setBinding(image);
	}

	public void setActiveBackground(ActionLiteral image) {
		setBinding(image);
	}

	public void setInactiveBackground(ActionLiteral image) {
		setAction(image);
	}

	// The index is the pressed caption colour (the parser's activecolor).
	@Override
	public int getActiveColor() {
		return getIndex();
	}

	@Override
	public void setActiveColor(int color) {
		setIndex(color);
	}
}
