/*
 * Adds keys for how many items to show, where the items come from (URI source, service id, HTTP
 * and header parameters) and their format, on top of the scroll keys.
 */
package com.dalvemex.data.attribute;

public class ListAttributes extends ScrollAttributes {

	public static final String showItems = "showitems";
	public static final String uriSource = "urisource";
	public static final String serviceId = "serviceid";
	public static final String httpParams = "httpparams";
	public static final String headerParams = "headerparams";
	public static final String formatAttr = "format";

}
