/*
 * Adds active source, proportional-font and active-color keys to the inherited text attribute
 * keys.
 */
package com.dalvemex.data.attribute;

public class ActiveStateAttributes extends TextAttributes
{
    public static final String activeSource = "activesrc";
    public static final String fontProportional = "fontproportional";
    /**
     * Same string as ActiveColorAttributes.activeColorAttr, so either field yields one key.
     */
    public static final String activeColor = "activecolor";
}
