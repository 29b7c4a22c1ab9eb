/*
 * Adds password mask and rows keys to the inherited text-style keys, without the input keys.
 */
package com.dalvemex.data.attribute;

public class PasswordInputAttributes extends TextStyleAttributes {
	public static final String passwordMask = "passwordmask";
	public static final String passwordRows = "rows";

}
