package com.dalvemex.support.xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Shared tag reader over the project XML text, used by the node parsers. Tokens are element
 * names: a start tag gives its name, an end tag gives "/" followed by its name. The attributes of
 * the last start tag are queued, to be taken as name/value pairs.
 */
public class TokenStream {

    private static String source;
    private static XmlPullParser parser;
    private static boolean finished = true;
    /**
     * True when the current element has no children left to read: it was written as a
     * self-closing tag, or its text and end tag were consumed by {@link #readText()}.
     */
    private static boolean emptyTag;
    private static final Map<String, String> attributes = new HashMap<String, String>();
    private static final LinkedList<String> pendingAttributes = new LinkedList<String>();

    public static void setSource(String xmlText) {
        source = xmlText;
    }

    /**
     * Starts reading the source from its beginning.
     */
    public static void reset() {
        clearTag();
        try {
            parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(source == null ? "" : source));
            finished = false;
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void close() {
        parser = null;
        finished = true;
        clearTag();
    }

    public static boolean hasNext() {
        return !finished;
    }

    public static boolean hasChild() {
        return !finished;
    }

    public static boolean isFinished() {
        return finished;
    }

    public static boolean isClosingTag() {
        return finished;
    }

    public static boolean isEmptyTag() {
        return emptyTag;
    }

    /**
     * Moves to the next start or end tag and returns its token, or "" at the end of the text.
     */
    public static String nextToken() {
        clearTag();
        try {
            while (!finished) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                        pendingAttributes.add(parser.getAttributeName(i));
                        pendingAttributes.add(parser.getAttributeValue(i));
                    }
                    if (parser.isEmptyElementTag()) {
                        // the end tag of <x/> belongs to this token
                        parser.next();
                        emptyTag = true;
                    }
                    return name;
                } else if (event == XmlPullParser.END_TAG) {
                    return "/" + parser.getName();
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    finished = true;
                }
            }
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "";
    }

    /**
     * Value of an attribute of the current start tag, or null; the attribute stays queued.
     */
    public static String getAttribute(String name) {
        return attributes.get(name);
    }

    public static int attributeCount() {
        return pendingAttributes.size() / 2;
    }

    public static String nextAttributeName() {
        return pendingAttributes.removeFirst();
    }

    public static String nextAttributeValue() {
        return pendingAttributes.removeFirst();
    }

    /**
     * Reads the text of the current element up to its end tag, which is consumed too.
     */
    public static String readText() {
        if (emptyTag) {
            return "";
        }
        try {
            String text = parser.nextText();
            emptyTag = true;
            return text;
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearTag() {
        attributes.clear();
        pendingAttributes.clear();
        emptyTag = false;
    }
}
