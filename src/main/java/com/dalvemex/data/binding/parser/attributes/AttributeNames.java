package com.dalvemex.data.binding.parser.attributes;

/**
 * Name and value of the attribute being parsed. NodeParser sets both before each parseAttribute
 * call, so only one parse may run at a time.
 */
public class AttributeNames {
    public static String name;

    public static String value;
}
