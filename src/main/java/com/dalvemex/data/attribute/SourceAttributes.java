/*
 * Adds the source key, whose value is source rather than src, to BaseAttributes.
 */
package com.dalvemex.data.attribute;

public class SourceAttributes extends BaseAttributes {
	public static final String source = "source";
}
