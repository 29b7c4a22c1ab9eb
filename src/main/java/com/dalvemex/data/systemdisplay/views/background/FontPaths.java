/*
 * Holds the relative paths of four Roboto font files, regular, italic, bold and bold italic, each
 * built from the fonts directory plus a file name.
 */
package com.dalvemex.data.systemdisplay.views.background;

public final class FontPaths {
    public static final String FONT_DIRECTORY = "fonts";
    public static final String REGULAR_FONT_PATH = FONT_DIRECTORY + "/" + "roboto-regular.ttf";
    public static final String ITALIC_FONT_PATH = FONT_DIRECTORY + "/" + "roboto-italic.ttf";
    public static final String BOLD_FONT_PATH = FONT_DIRECTORY + "/" + "roboto-bold.ttf";
    public static final String BOLD_ITALIC_FONT_PATH = FONT_DIRECTORY + "/" + "roboto-bolditalic.ttf";
}
