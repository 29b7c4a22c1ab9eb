package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Labeled;

/**
 * createEmpty returns a new ItemGroup that carries only the id.
 */
public class ItemGroup extends LabeledItem implements Labeled {

	public ItemGroup(String value) {
		super(value);
	}

	@Override
	public ActionContext createEmpty() {
		return copyEmpty();
	}

	public ItemGroup copyEmpty() {
		return new ItemGroup(getId());
	}

	@Override
	public String getStyleName() {
		return getLabel();
	}

	/**
	 * The text typed into the field, which the view writes into the action literal; before any typing,
	 * the initial value (setInitValue keeps it as the tooltip), or "".
	 */
	@Override
	public String getValue() {
		return getAction() != null ? getAction().getText() : getTooltip() != null ? getTooltip() : "";
	}
}
