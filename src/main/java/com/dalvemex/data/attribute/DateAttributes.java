/*
 * Adds keys for a date's format, ticking flag, time zone and source to the inherited text-style
 * keys.
 */
package com.dalvemex.data.attribute;

public class DateAttributes extends TextStyleAttributes {

	public static final String dateFormat = "dateformat";
	public static final String ticking = "ticking";
	public static final String timezone = "timezone";
	public static final String dateSource = "datesrc";
	
}
