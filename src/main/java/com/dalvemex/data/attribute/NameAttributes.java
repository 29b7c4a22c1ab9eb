/*
 * Adds the name key to whatever BaseAttributes defines.
 */
package com.dalvemex.data.attribute;

public class NameAttributes extends BaseAttributes {

	public static final String nameAttrOnly = "name";

}
