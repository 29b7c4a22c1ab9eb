/*
 * Holds the string pieces that build font asset names, such as fonts/roboto-bold.ttf, and the
 * separators of the metric text files that FontMetricsLoader reads.
 */
package com.dalvemex.data.systemdisplay.views.text;

public class FontConstants
{
	public static final String PATH_SEPARATOR = "/";
	public final static String TTF_EXTENSION = ".ttf";
	public static final String DATA_SUFFIX = "_data.txt";
	public static final String GLYPHS_SUFFIX = "_glyphs";
	public static final String FONTS_DIR = "fonts";
	public static final String ROBOTO_BOLD = "roboto-bold";
	public static final String ROBOTO_ITALIC = "roboto-italic";
	public static final String ROBOTO_BOLD_ITALIC = "roboto-bolditalic";
	public static final String ROBOTO_REGULAR = "roboto-regular";
	public static final String ROBOTO_PREFIX = "roboto-";
	/**
	 * Each *_PATH constant joins FONTS_DIR, PATH_SEPARATOR, the face name and TTF_EXTENSION, so
	 * ROBOTO_BOLD_PATH is "fonts/roboto-bold.ttf".
	 */
	public static final String ROBOTO_BOLD_PATH = FontConstants.FONTS_DIR + FontConstants.PATH_SEPARATOR + ROBOTO_BOLD + FontConstants.TTF_EXTENSION;
	public static final String ROBOTO_ITALIC_PATH = FontConstants.FONTS_DIR + FontConstants.PATH_SEPARATOR + ROBOTO_ITALIC + FontConstants.TTF_EXTENSION;
	public static final String ROBOTO_BOLD_ITALIC_PATH = FontConstants.FONTS_DIR + FontConstants.PATH_SEPARATOR + ROBOTO_BOLD_ITALIC + FontConstants.TTF_EXTENSION;
	public static final String ROBOTO_REGULAR_PATH = FontConstants.FONTS_DIR + FontConstants.PATH_SEPARATOR + ROBOTO_REGULAR + FontConstants.TTF_EXTENSION;
	public static final String TXT_EXTENSION = ".txt";
	/**
	 * Goes after a font name and before TXT_EXTENSION to name its height file, e.g.
	 * roboto-regular_height.txt.
	 */
	public static final String HEIGHT_SUFFIX = "_height";
	/**
	 * COLON splits the two numbers of a height file, and SEMICOLON is stripped from it before
	 * splitting.
	 */
	public static final String COLON = ":";
	public static final String SEMICOLON = ";";
}
