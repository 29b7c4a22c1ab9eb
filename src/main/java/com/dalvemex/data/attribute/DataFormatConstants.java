/*
 * Names the format attribute key and its two values, XML and JSON.
 */
package com.dalvemex.data.attribute;

public class DataFormatConstants {
	public static final String formatType = "format";
	public static final String xmlFormat = "XML";
	public static final String jsonFormat = "JSON";
}
