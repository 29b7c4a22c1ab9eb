/*
 * Holds the id attribute key, the same string ScreenAttributes uses for screenId.
 */
package com.dalvemex.data.attribute;

public class IdAttributes {
	
	public static final String idAttr = "id";

}
