/*
 * Adds URI source and inner space keys to BaseAttributes; the same strings also appear in
 * ListAttributes and CheckAttributes.
 */
package com.dalvemex.data.attribute;

public class UriAttributes extends BaseAttributes {

	public static final String uriSourceAttr = "urisource";
	public static final String innerSpaceAttr = "innerspace";
	
}
