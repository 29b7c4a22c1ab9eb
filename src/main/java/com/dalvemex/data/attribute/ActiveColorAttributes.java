/*
 * Adds the activecolor attribute key to the inherited text-style keys.
 */
package com.dalvemex.data.attribute;

public class ActiveColorAttributes extends TextStyleAttributes {

	public static final String activeColorAttr = "activecolor";

}
