package com.dalvemex.data.attribute;

/**
 * Common base of the attribute-name constant classes; it holds no keys of its own.
 */
public class BaseAttributes {
}
