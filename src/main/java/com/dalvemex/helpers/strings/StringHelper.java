package com.dalvemex.helpers.strings;

/**
 * String clean-up used after HTML rules have been applied to a field value.
 */
public class StringHelper {

    /**
     * Collapses runs of spaces and tabs left behind by removed tags into one space and trims the
     * ends. Line breaks are kept. null stays null.
     */
    public static String cleanUp(String value) {
        if (value == null) {
            return null;
        }
        return value.replaceAll("[ \\t\\x0B\\f]+", " ").trim();
    }
}
