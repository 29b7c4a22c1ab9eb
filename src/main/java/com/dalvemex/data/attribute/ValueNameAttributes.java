/*
 * Adds value and name keys to everything CheckAttributes defines, like SelectableValueAttributes
 * without its font key.
 */
package com.dalvemex.data.attribute;

public class ValueNameAttributes extends CheckAttributes {
	
	public static final String valueAttr = "value";
	public static final String nameAttr = "name";	

}
