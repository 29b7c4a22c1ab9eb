/*
 * Holds the response format key, whose value format matches FormatAttributes.format.
 */
package com.dalvemex.data.attribute;

public class ResponseFormatAttributes {
	public static final String responseFormat = "format";
}
