package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;

/**
 * createEmpty returns a new ItemGroup that carries only the id.
 */
public class ItemGroup extends LabeledItem {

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
}
