package com.dalvemex.data.enums;

/**
 * Byte equality from ByteEnum lets instances work by value as hash keys.
 */
public class DirectionMode extends ByteEnum {

	public DirectionMode(DirectionMode a_d) {
		super(a_d.getValue());
	}

	public DirectionMode(byte a_value) {
		super(a_value);
	}

	public static final DirectionMode VALUE_2 = new DirectionMode((byte) 2);
	public static final DirectionMode VALUE_1 = new DirectionMode((byte) 1);
	public static final DirectionMode VALUE_0 = new DirectionMode((byte) 0);

}
