package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;

/**
 * duplicateEmpty returns a new ItemGroup that carries only the id.
 */
public class ItemGroup extends LabeledItem {

	public ItemGroup(String value) {
		super(value);
	}

	@Override
	public ActionContext duplicateEmpty() {
		return copyEmpty();
	}

	public ItemGroup copyEmpty() {
		return new ItemGroup(getId());
	}
}
