/*
 * Holds two popup descriptions, a toggle container and an ordered container, behind several pairs
 * of accessor names.
 */
package com.dalvemex.data.tree;

import com.dalvemex.data.description.OrderedContainerDesc;
import com.dalvemex.data.description.ToggleContainerDesc;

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

	// Names callers use: left is the error popup, right the info popup.
	public ToggleContainerDesc getPopupError() {
		return getLeft();
	}

	public void setPopupError(ToggleContainerDesc popup) {
		setLeft(popup);
	}

	public void setErrorPopup(ToggleContainerDesc popup) {
		setLeft(popup);
	}

	/**
	 * getToggleDesc and getPopupError return the same field, and setPopupError and setErrorPopup
	 * both write it.
	 */
	public ToggleContainerDesc getToggleDesc() {
		return getLeft();
	}

	public OrderedContainerDesc getPopupInfo() {
		return getRight();
	}

	public void setPopupInfo(OrderedContainerDesc popup) {
		setRight(popup);
	}

	public void setInfoPopup(OrderedContainerDesc popup) {
		setRight(popup);
	}

	/**
	 * Mirrors getPopupInfo on the right field.
	 */
	public OrderedContainerDesc getOrderedDesc() {
		return getRight();
	}

}
