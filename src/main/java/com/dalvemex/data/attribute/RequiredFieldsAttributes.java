/*
 * Holds the single requiredfields attribute key, with no parent class.
 */
package com.dalvemex.data.attribute;

public class RequiredFieldsAttributes {
	public static final String requiredFields = "requiredfields";
}
