/*
 * Holds only the format attribute key, spelled the same as in several other classes here.
 */
package com.dalvemex.data.attribute;

public class FormatAttributes {
	public static final String format = "format";
}
