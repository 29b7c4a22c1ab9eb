/*
 * Adds keys for an input's watermark text and color, name and form value to the inherited
 * text-style keys.
 */
package com.dalvemex.data.attribute;

public class InputAttributes extends TextStyleAttributes {

	public static final String watermark = "watermark";
	public static final String watermarkColor = "watermarkcolor";
	public static final String nameAttr = "name";
	public static final String formValue = "formvalue";

}
