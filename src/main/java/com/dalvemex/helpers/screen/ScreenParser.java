/*
 * String-searching helpers over a screens XML text that use no parser; findScreen remembers its
 * last match in a static field shared by all callers.
 */
package com.dalvemex.helpers.screen;

import java.util.Vector;

@Deprecated
public class ScreenParser {

    private static String lastScreenXml = null;

    /**
     * Finds the screen element with the given id by plain string search.
     * Returns the previously found screen when none matches.
     */
    public static String findScreen(String fullXML, String id) {
        final String match = "<screen";
        int searchFrom = 0, screenStart, tagEnd, idStart, idEnd, screenEnd;
        while (true) {
            screenStart = fullXML.indexOf(match, searchFrom);
            if (screenStart == -1) return lastScreenXml;
            tagEnd = fullXML.indexOf(">", screenStart);
            idStart = fullXML.indexOf("id=\"", screenStart) + "id=\"".length();
            idEnd = fullXML.indexOf("\"", idStart);

            screenEnd = fullXML.indexOf("</screen>", screenStart);
            // Without a closing tag the search jumps to the end, so the next pass returns the
            // remembered screen.
            searchFrom = screenEnd == -1 ? fullXML.length() : screenEnd;
            // Example: for id b in <screen id="a">…</screen><screen id="b">…</screen>, the first
            // pass fails, the second resumes at the first closing tag and returns the whole b
            // element.
            if (fullXML.substring(idStart, idEnd).equals(id)) {
                lastScreenXml = fullXML.substring(screenStart, screenEnd + "</screen>".length());
                return lastScreenXml;
            }
        }
    }

    public static Vector<String> listScreenIds(String fullXML) {
        Vector<String> ids = new Vector<String>();
        final String match = "<screen";
        int searchFrom = 0, screenStart, idStart, idEnd;
        while (true) {
            screenStart = fullXML.indexOf(match, searchFrom);
            if (screenStart == -1) return ids;
            idStart = fullXML.indexOf("id=\"", screenStart) + "id=\"".length();
            idEnd = fullXML.indexOf("\"", idStart);
            searchFrom = fullXML.indexOf("</screen>", screenStart);
            // Without a closing tag the search moves just past <screen, so the loop still
            // advances.
            if (searchFrom == -1) searchFrom = screenStart + match.length();
            ids.add(fullXML.substring(idStart, idEnd));
        }
    }
}
