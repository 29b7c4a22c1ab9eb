/*
 * Four PositionMode instances for bytes 0 to 3, each with one name: GRADIENT, ROUND, SHADOW and
 * BORDER, in that order. Equality compares only the byte, through ByteEnum.
 */
package com.dalvemex.data.enums;

public class PositionMode extends ByteEnum {

	public PositionMode(PositionMode a_p) {
		super(a_p.getValue());
	}

	public PositionMode(byte a_value) {
		super(a_value);
	}

	public static final PositionMode VALUE_1 = new PositionMode((byte) 1);
	public static final PositionMode VALUE_2 = new PositionMode((byte) 2);
	public static final PositionMode VALUE_3 = new PositionMode((byte) 3);
	public static final PositionMode VALUE_0 = new PositionMode((byte) 0);

	public static final PositionMode GRADIENT = VALUE_0;
	public static final PositionMode ROUND = VALUE_1;
	public static final PositionMode SHADOW = VALUE_2;
	public static final PositionMode BORDER = VALUE_3;

}
