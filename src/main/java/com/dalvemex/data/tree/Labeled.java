/*
 * Contract for an item that exposes a style name and a text value.
 */
package com.dalvemex.data.tree;

public interface Labeled {

	public abstract String getStyleName();

	public abstract String getValue();

}
