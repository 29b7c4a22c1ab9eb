package com.dalvemex.data.enums;

/**
 * Three byte values, 0 to 2. A copy equals its source but is a distinct object.
 */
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

}
