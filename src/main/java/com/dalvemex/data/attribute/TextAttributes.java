/*
 * Adds keys for text source, size mode, color, font size, weight and style, alignment and vertical
 * alignment, decoration, and limits on characters and lines to BaseAttributes. The color through
 * vertical-alignment keys carry the same strings as TextStyleAttributes under different field
 * names, so either class yields the same key.
 */
package com.dalvemex.data.attribute;

public class TextAttributes extends BaseAttributes {

	public static final String srcAttr = "src";
	public static final String sizeModeAttr = "sizemode";
	public static final String textColor = "textcolor";
	public static final String fontSize = "fontsize";
	public static final String textAlign = "textalign";
	public static final String textDecoration = "textdecoration";
	public static final String fontWeight = "fontweight";
	public static final String fontStyle = "fontstyle";
	public static final String maxCharacters = "maxcharacters";
	public static final String maxLines = "maxlines";
	public static final String textVAlign = "textvalign";
	
}
