/*
 * Holds the single target type attribute key, with no parent class.
 */
package com.dalvemex.data.attribute;

public class TargetAttributes {

	public static final String targetType = "targettype";
}
