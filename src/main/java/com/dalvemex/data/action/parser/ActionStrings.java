/*
 * String helpers for the action syntax: the [d] and [/d] block delimiters, paren depth checks,
 * delimiter stripping, and adding or removing backslash escapes. ActionParser uses them to find
 * call boundaries and to unescape expression text.
 */
package com.dalvemex.data.action.parser;

import com.dalvemex.data.attribute.ConstantValues;
import com.dalvemex.support.logging.Logger;

public class ActionStrings {
    public static final String D_LEFT_BRACKET = "[d]";
    public static final String D_RIGHT_BRACKET = "[/d]";

    /**
     * Counts parens over the whole string and reports whether the depth just after the character
     * at index is non-zero. An index outside the string gives false. In "a(b).c()", index 3 leaves
     * depth 0, so the result is false.
     */
    public static boolean isInsideParens(int index, String string) {
        boolean result = false;
        int parenCount = 0;
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == '(') parenCount++;
            else if (string.charAt(i) == ')') parenCount--;
            if (i == index) {
                if (parenCount != 0) result = true;
            }
        }
        return result;
    }

    /**
     * Cuts start.length() characters from the front and end.length() from the back without
     * checking that they match. Input shorter than both together throws.
     */
    public static String stripDelimiters(String string, String start, String end) {
        return string.substring(start.length(), string.length() - end.length());
    }

    /**
     * Deletes each backslash. The scan then moves past the character that slid into its place, so
     * two backslashes in a row leave exactly one.
     */
    public static String removeEscapes(String string) {
        if (string != null) {
            for (int i = 0; i < string.length(); i++) {
                if (string.charAt(i) == '\\') {
                    String yay = string.substring(0, i);
                    string = yay + string.substring(i + 1);
                }
            }
        }
        return string;
    }

    /**
     * Prefixes each character listed in ConstantValues.specialCharLookup with a backslash. Null
     * gives null.
     */
    public static String escapeSpecial(String string) {

        if (string != null) {
            int length = string.length();
            StringBuilder result = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                char ch = string.charAt(i);
                if (ConstantValues.specialCharLookup.containsKey(ch)) {
                    result.append('\\');
                }
                result.append(ch);
            }
            return result.toString();
        }
        return null;
    }

    /**
     * True when the characters directly before and after index in the trimmed input are both
     * single quotes, as at index 1 of 'x'. The index is applied after trimming, and it is false at
     * either end of the string.
     */
    public static boolean isQuotedAt(int index, String input) {

        if (input.contains("YOUR_FACEBOOK_APP_ID")) {
            Logger.log("", "");
        }

        // a negative index counts as quoted
        boolean result = true;
        int beforeIndex = index - 1;
        int afterIndex = index + 1;
        input = input.trim();
        if (index >= 0) {
            result = false;
            if ((beforeIndex > -1) && (afterIndex < input.length()))
                if (input.charAt(beforeIndex) == '\'' && input.charAt(afterIndex) == '\'') {
                    result = true;
                }
        }
        return result;
    }
}
