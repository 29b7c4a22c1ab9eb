/*
 * Three WrapMode instances for bytes 0 to 2, with no copy constructor: WRAP, WORD, TOP and LEFT
 * alias VALUE_0; NO_WRAP, SINGLE_LINE, NONE, CENTER, MIDDLE and IMAGE alias VALUE_1; BOTTOM and
 * THUMBNAIL alias VALUE_2.
 */
package com.dalvemex.data.enums;

public class WrapMode extends ByteEnum {

	public WrapMode(byte a_value) {
		super(a_value);
	}

	public static final WrapMode VALUE_0 = new WrapMode((byte) 0);
	public static final WrapMode VALUE_1 = new WrapMode((byte) 1);
	public static final WrapMode VALUE_2 = new WrapMode((byte) 2);

	public static final WrapMode WRAP = VALUE_0;
	public static final WrapMode WORD = VALUE_0;
	public static final WrapMode TOP = VALUE_0;
	public static final WrapMode LEFT = VALUE_0;
	public static final WrapMode NO_WRAP = VALUE_1;
	public static final WrapMode SINGLE_LINE = VALUE_1;
	public static final WrapMode NONE = VALUE_1;
	public static final WrapMode CENTER = VALUE_1;
	public static final WrapMode MIDDLE = VALUE_1;
	public static final WrapMode IMAGE = VALUE_1;
	public static final WrapMode BOTTOM = VALUE_2;
	public static final WrapMode THUMBNAIL = VALUE_2;

}
