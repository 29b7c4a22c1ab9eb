/*
 * Collects the attribute keys for a check control: the check graphic's source, width and height,
 * inner spacing, a plain source and a size mode, plus the inherited text-style keys.
 */
package com.dalvemex.data.attribute;

public class CheckAttributes extends TextStyleAttributes {
	
	public static final String checkAttr = "check";
	public static final String checkSource = "checksrc";
	public static final String checkWidth = "checkwidth";
	public static final String checkHeight = "checkheight";
	public static final String innerSpace = "innerspace";
	/**
	 * Its value is src, not the source used by SourceAttributes.
	 */
	public static final String source = "src";
	public static final String sizeMode = "sizemode";
	
}
