/*
 * Converts raw attribute strings and element text of the project XML into colours, sizes, enum
 * modes, numbers, dates and parameter lists. Most readers trim their input. Enum readers fall back
 * to a default mode when the text matches no constant, so an unknown keyword never throws. The
 * number, colour, date and JSON readers throw on malformed text instead. The parameter readers
 * turn each value into an expression bound to the given context through ActionParser.
 */
package com.dalvemex.data.binding.parser.attributes;

import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.action.parser.ActionStrings;
import com.dalvemex.data.attribute.ConstantValues;
import com.dalvemex.data.attribute.DataFormatConstants;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.LayoutMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.VisibilityMode;
import com.dalvemex.data.enums.WrapMode;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parameter;
import com.dalvemex.support.xml.TokenStream;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns attribute values and element texts of the project XML into model values. Several
 * parsers call the same reader under different names; those names delegate to one method.
 */
public class AttributeReader {

    /**
     * It is compared against the lower-cased value, so a "0X" prefix is stripped too.
     */
    private static final String colorPrefix = "0x";
    /**
     * Tried longest first. SimpleDateFormat.parse(String) accepts text that merely begins with a
     * match, so a shorter pattern tried first would drop the time part.
     */
    private static final String[] datePatterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    public static String parseString(String value) {
        return value;
    }

    public static String readString(String value) {
        return parseString(value);
    }

    /**
     * "0xRRGGBB" gives the RGB value; an empty value gives -1 (no colour).
     */
    public static int parseColor(String value) {
        String color = value.trim();
        if (color.length() == 0) {
            return -1;
        }
        if (color.toLowerCase(Locale.US).startsWith(colorPrefix)) {
            color = color.substring(colorPrefix.length());
        }
        // The value is parsed as a long and then narrowed, so eight hex digits with alpha still
        // fit: "0xFF0000" gives 16711680 and "0xFF000000" gives -16777216. Non-hex text throws
        // NumberFormatException.
        return (int) Long.parseLong(color, 16);
    }

    public static int readColor(String value) {
        return parseColor(value);
    }

    public static boolean parseBoolean(String value) {
        // yesValue matches in any case. Otherwise only "true", in any case, is true, so blank or
        // other text gives false.
        return ConstantValues.yesValue.equalsIgnoreCase(value.trim()) || Boolean.parseBoolean(value.trim());
    }

    public static boolean readBoolean(String value) {
        return parseBoolean(value);
    }

    public static boolean parsePullToRefresh(String value) {
        return parseBoolean(value);
    }

    /**
     * "min" and "max" are the content and parent sizes, "N%" is a share of the parent and
     * "N" or "Nkpx" a fixed size.
     */
    public static SizeDesc parseSize(String value) {
        // Every comparison below sees the trimmed, lower-cased text.
        String size = value.trim().toLowerCase(Locale.US);
        if (size.equals(ConstantValues.minValue)) {
            return new SizeDesc(0, UnitMode.MIN);
        }
        if (size.equals(ConstantValues.maxValue)) {
            return new SizeDesc(0, UnitMode.MAX);
        }
        if (size.endsWith(ConstantValues.percentUnit)) {
            // "50%" gives SizeDesc(50, PERCENT), while a non-integer number before the sign
            // throws.
            return new SizeDesc(parseInteger(size.substring(0, size.length() - 1)), UnitMode.PERCENT);
        }
        // Every occurrence of kpxPrefix is removed, so a plain "12" gives SizeDesc(12, KPX).
        return new SizeDesc(parseInteger(size.replace(ConstantValues.kpxPrefix, "")), UnitMode.KPX);
    }

    public static SizeDesc readSize(String value) {
        return parseSize(value);
    }

    public static SizeDesc readDimension(String value) {
        return parseSize(value);
    }

    public static SizeDesc readBorder(String value) {
        return parseSize(value);
    }

    public static JustifyMode parseAlign(String value) {
        // Matching is case-sensitive after trimming; unknown or empty text falls back to LEFT.
        String align = value.trim();
        if (align.equals(ConstantValues.rightAlign)) {
            return JustifyMode.RIGHT;
        } else if (align.equals(ConstantValues.centerAlign)) {
            return JustifyMode.CENTER;
        } else if (align.equals(ConstantValues.distributedAlign)) {
            return JustifyMode.DISTRIBUTED;
        }
        return JustifyMode.LEFT;
    }

    public static JustifyMode readAlign(String value) {
        return parseAlign(value);
    }

    public static GravityMode parseVAlign(String value) {
        // Unknown or empty text falls back to TOP.
        String align = value.trim();
        if (align.equals(ConstantValues.bottomAlign)) {
            return GravityMode.BOTTOM;
        } else if (align.equals(ConstantValues.centerAlign)) {
            return GravityMode.CENTER;
        } else if (align.equals(ConstantValues.distributedAlign)) {
            return GravityMode.DISTRIBUTED;
        }
        return GravityMode.TOP;
    }

    public static GravityMode readVAlign(String value) {
        return parseVAlign(value);
    }

    /**
     * Text alignment: left, center or right.
     */
    public static DirectionMode parseTextAlign(String value) {
        String align = value.trim();
        // Anything other than the center and right constants gives LEFT.
        if (align.equals(ConstantValues.centerAlign)) {
            return DirectionMode.CENTER;
        } else if (align.equals(ConstantValues.rightAlign)) {
            return DirectionMode.RIGHT;
        }
        return DirectionMode.LEFT;
    }

    /**
     * Vertical text alignment: top, center or bottom.
     */
    public static WrapMode parseTextVAlign(String value) {
        String align = value.trim();
        // Anything other than the center and bottom constants gives TOP.
        if (align.equals(ConstantValues.centerAlign)) {
            return WrapMode.CENTER;
        } else if (align.equals(ConstantValues.bottomAlign)) {
            return WrapMode.BOTTOM;
        }
        return WrapMode.TOP;
    }

    public static LayoutMode parseOrientation(String value) {
        String orientation = value.trim();
        // Unmatched text means the screen accepts any orientation.
        if (orientation.equals(ConstantValues.portraitOrientation)) {
            return LayoutMode.PORTRAIT;
        } else if (orientation.equals(ConstantValues.landscapeOrientation)) {
            return LayoutMode.LANDSCAPE;
        }
        return LayoutMode.ANY;
    }

    public static OverflowMode parseSizeMode(String value) {
        String mode = value.trim();
        // Unmatched text gives LONG_EDGE.
        if (mode.equals(ConstantValues.shortEdge)) {
            return OverflowMode.SHORT_EDGE;
        } else if (mode.equals(ConstantValues.stretchValue)) {
            return OverflowMode.STRETCH;
        }
        return OverflowMode.LONG_EDGE;
    }

    public static int parseInteger(String value) {
        // Surrounding whitespace is allowed, but "12.5" or empty text throws
        // NumberFormatException.
        return Integer.parseInt(value.trim());
    }

    public static int readInt(String value) {
        return parseInteger(value);
    }

    public static int parseRows(String value) {
        return parseInteger(value);
    }

    /**
     * Epoch milliseconds, or a local date as yyyy-MM-dd with an optional HH:mm:ss time.
     */
    public static Date readDate(String value) {
        String date = value.trim();
        // A value made only of digits, optionally negative, is epoch milliseconds: "1000" is one
        // second after the epoch.
        if (date.matches("-?\\d+")) {
            return new Date(Long.parseLong(date));
        }
        // A new formatter is made for each attempt; with no zone set, the text is read in the
        // default time zone.
        for (String pattern : datePatterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(date);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        // Reached only when no pattern matches the start of the text.
        throw new IllegalArgumentException(String.format("Cannot parse date '%s'", value));
    }

    public static VisibilityMode parseFormat(String value) {
        // Only the JSON constant, in any case, selects JSON; anything else, empty text included,
        // gives XML.
        if (DataFormatConstants.jsonFormat.equalsIgnoreCase(value.trim())) {
            return VisibilityMode.JSON;
        }
        return VisibilityMode.XML;
    }

    public static VisibilityMode readFormat(String value) {
        return parseFormat(value);
    }

    /**
     * "name=value&amp;name2=value2": each value is an expression bound to the context. A null or
     * empty text gives an empty list.
     */
    public static ParamList parseParams(String value, ActionContext context) {
        ParamList params = new ParamList();
        if (value != null) {
            // "a=1&b" gives a with expression "1" and b with an empty expression, and blank pieces
            // as in "a=1&&b=2" are skipped. Only the first '=' splits, so "q=x=y" gives q with
            // "x=y".
            for (String pair : value.split("&")) {
                int separator = pair.indexOf('=');
                if (pair.trim().length() == 0) {
                    continue;
                }
                String name = separator < 0 ? pair.trim() : pair.substring(0, separator).trim();
                String expression = separator < 0 ? "" : pair.substring(separator + 1).trim();
                params.addFilter(new Parameter(name, ActionParser.parseExpression(expression, context)));
            }
        }
        return params;
    }

    public static ParamList readParams(String value, ActionContext context) {
        return parseParams(value, context);
    }

    public static ParamList read(String value, ActionContext context) {
        return parseParamArray(value, context);
    }

    public static ParamList parseContext(String value, ActionContext context) {
        return parseParamArray(value, context);
    }

    /**
     * The parameter argument of the actions: an escaped JSON array of objects with paramName and
     * paramValue, quotes written as &amp;quot;, e.g. \[{&amp;quot;paramName&amp;quot;:&amp;quot;sessionId&amp;quot;,
     * &amp;quot;paramValue&amp;quot;:&amp;quot;\[d\]getSessionId();\[/d\]&amp;quot;}\]. Each value is an
     * expression bound to the context. Text that is no array is read as name=value pairs.
     */
    public static ParamList parseParamArray(String value, ActionContext context) {
        // The value is unescaped, with &quot; turned into quotes, only to detect and parse the
        // JSON array. Null becomes "" and falls through to parseParams, which returns an empty
        // list.
        String text = value == null ? "" : ActionStrings.removeEscapes(value).replace("&quot;", "\"").trim();
        if (!text.startsWith("[")) {
            // The raw value, not the unescaped text, goes to the pair reader.
            return parseParams(value, context);
        }
        ParamList params = new ParamList();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject param = array.getJSONObject(i);
                // paramName is required, and its absence throws; a missing paramValue becomes an
                // empty expression through optString.
                params.addFilter(new Parameter(param.getString("paramName"),
                        ActionParser.parseExpression(param.optString("paramValue"), context)));
            }
        } catch (JSONException e) {
            // Malformed JSON, or an element that is not an object, aborts the whole read, and the
            // JSON error is kept as the cause.
            throw new IllegalArgumentException(String.format("Cannot read parameters '%s'", value), e);
        }
        return params;
    }

    /**
     * Text of the element just opened; its end tag is consumed with it.
     */
    public static String readNodeText() {
        return TokenStream.readText();
    }

    public static String readValue() {
        return readNodeText();
    }
}
