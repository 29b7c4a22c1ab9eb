/*
 * Adds the layout type key to everything ListAttributes and its parents define.
 */
package com.dalvemex.data.attribute;

public class LayoutAttributes extends ListAttributes {

	public static final String layoutType = "layouttype";
	
}
