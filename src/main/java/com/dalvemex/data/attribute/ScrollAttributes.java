/*
 * Adds vertical and horizontal scroll keys and inner alignment and border keys to BaseAttributes;
 * ListAttributes, LayoutAttributes and CheckedListAttributes build on these.
 */
package com.dalvemex.data.attribute;

public class ScrollAttributes extends BaseAttributes {

	public static final String scrollVertical = "scrollvertical";
	public static final String scrollHorizontal = "scrollhorizontal";
	public static final String innerAlign = "inneralign";
	public static final String innerBorder = "innerborder";
	public static final String innerVAlign = "innervalign";
	
}
