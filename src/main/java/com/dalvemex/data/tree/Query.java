package com.dalvemex.data.tree;

import com.dalvemex.data.description.OrderedContainerDesc;
import com.dalvemex.data.description.ToggleContainerDesc;

/**
 * Holds one toggle and one ordered description, both null until set.
 */
public class Query {

	private ToggleContainerDesc left;
	private OrderedContainerDesc right;
	
	public ToggleContainerDesc getLeft() {
		return left;
	}

	public OrderedContainerDesc getRight() {
		return right;
	}

	public void setLeft(ToggleContainerDesc left) {
		this.left = left;
	}

	public void setRight(OrderedContainerDesc right) {
		this.right = right; 
	}

}
