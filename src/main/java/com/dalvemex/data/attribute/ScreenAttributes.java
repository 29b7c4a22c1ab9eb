/*
 * Lists the keys a screen carries: background color and background, id, next screen and timeout,
 * orientation, and a pull-to-refresh flag. It has no parent class, so none of the text or scroll
 * keys are reachable through it.
 */
package com.dalvemex.data.attribute;

public class ScreenAttributes {

	public static final String backgroundColor = "backgroundcolor";
	public static final String screenId = "id";
	public static final String background = "background";
	public static final String nextScreen = "nextscreen";
	public static final String timeout = "timeout";
	public static final String orientation = "orientation";
	public static final String pullToRefresh = "pulltorefresh";
}
