package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;

/**
 * Image widget with an action binding and an index. Every copy override returns a GroupItem.
 */
public class GroupItem extends ImageWidget {

	private ActionLiteral binding;
	private int index;

	@Override
	public ActionContext duplicate() {
		return copy();
	}

	@Override
	public ActionContext duplicateEmpty() {
		return copyEmpty();
	}

	@Override
	public ImageWidget copyImageWidget() {
		return copy();
	}

	@Override
	public ImageWidget copyEmptyImageWidget() {
		return copyEmpty();
	}

	@Override
	public ViewDesc copyView() {
		return copy();
	}

	@Override
	public TextWidget copyEmptyTextWidget() {
		return copyEmpty();
	}

	@Override
	public Component copyComponent() {
		return copy();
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

	/**
	 * Keeps only the id. Binding and index stay at their defaults.
	 */
	public GroupItem copyEmpty() {
		return new GroupItem(getId());
	}

	public GroupItem copy() {
		// Relies on the parent copy returning a GroupItem. The binding is copied with the new item
		// passed in, and the index is copied as is.
		GroupItem groupItem = (GroupItem) super.copyImageWidget();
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
}
