/*
 * Three OverflowMode instances for bytes 0 to 2: FIT, LONG_EDGE, HIDDEN and SCROLL alias VALUE_0;
 * FILL, CROP and SHORT_EDGE alias VALUE_1; STRETCH and OVERFLOW alias VALUE_2. Names that share a
 * value cannot be told apart at run time.
 */
package com.dalvemex.data.enums;

public class OverflowMode extends ByteEnum {

	public OverflowMode(OverflowMode a_o) {
		super(a_o.getValue());
	}

	public OverflowMode(byte a_value) {
		super(a_value);
	}

	public static final OverflowMode VALUE_0 = new OverflowMode((byte) 0);
	public static final OverflowMode VALUE_2 = new OverflowMode((byte) 2);
	public static final OverflowMode VALUE_1 = new OverflowMode((byte) 1);

	public static final OverflowMode FIT = VALUE_0;
	public static final OverflowMode LONG_EDGE = VALUE_0;
	public static final OverflowMode HIDDEN = VALUE_0;
	public static final OverflowMode FILL = VALUE_1;
	public static final OverflowMode CROP = VALUE_1;
	public static final OverflowMode SHORT_EDGE = VALUE_1;
	public static final OverflowMode SCROLL = VALUE_0;
	public static final OverflowMode STRETCH = VALUE_2;
	public static final OverflowMode OVERFLOW = VALUE_2;

}
