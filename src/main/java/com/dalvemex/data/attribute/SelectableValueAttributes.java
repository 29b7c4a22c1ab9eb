/*
 * Adds value, name and proportional-font keys to everything CheckAttributes and its text-style
 * parent define.
 */
package com.dalvemex.data.attribute;

public class SelectableValueAttributes extends CheckAttributes {

	public static final String selectValue = "value";
	public static final String selectName = "name";
	public static final String fontProportionalAttr = "fontproportional";
}
