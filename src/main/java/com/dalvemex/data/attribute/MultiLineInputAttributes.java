/*
 * Adds a rows key to the inherited input keys for multi-line input.
 */
package com.dalvemex.data.attribute;

public class MultiLineInputAttributes extends InputAttributes {

	public static final String rows = "rows";
}
