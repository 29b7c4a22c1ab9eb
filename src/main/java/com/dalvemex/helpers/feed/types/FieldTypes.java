/*
 * Holds one string constant whose value is STRING.
 */
package com.dalvemex.helpers.feed.types;

public class FieldTypes
{
	public static final String TYPE_STRING="STRING";
}
