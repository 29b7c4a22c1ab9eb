/*
 * Holds the single prefix attribute key, with no parent class.
 */
package com.dalvemex.data.attribute;

public class PrefixAttributes {

	public static final String prefix = "prefix";
}
