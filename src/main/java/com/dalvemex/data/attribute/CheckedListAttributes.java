/*
 * Adds keys for a checked list's number, name and form value to the inherited scroll keys.
 */
package com.dalvemex.data.attribute;

public class CheckedListAttributes extends ScrollAttributes {
	public static final String checkedNo = "checkedno";
	public static final String checkedName = "name";
	public static final String checkedFormValue = "formvalue";
}
