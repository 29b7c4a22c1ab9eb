/*
 * Holds the text styling keys on top of BaseAttributes: color, font size, alignment, decoration,
 * weight, style, character and line limits, and vertical alignment. Their strings equal the
 * matching ones in TextAttributes, so switching a field between the two classes keeps the same
 * key; this class lacks the source and size mode keys.
 */
package com.dalvemex.data.attribute;

public class TextStyleAttributes extends BaseAttributes {

	public static final String textStyleColor = "textcolor";
	public static final String textStyleSize = "fontsize";
	public static final String textStyleAlign = "textalign";
	public static final String textStyleDecoration = "textdecoration";
	public static final String textStyleWeight = "fontweight";
	public static final String textStyleFontStyle = "fontstyle";
	public static final String textStyleMaxCharacters = "maxcharacters";
	public static final String textStyleMaxLines = "maxlines";
	public static final String textStyleVAlign = "textvalign";
}
