package com.dalvemex.data.enums;

/**
 * Unlike its siblings, it has no copy constructor. Copy it with new WrapMode(getValue()).
 */
public class WrapMode extends ByteEnum {

	public WrapMode(byte a_value) {
		super(a_value);
	}

	public static final WrapMode VALUE_0 = new WrapMode((byte) 0);
	public static final WrapMode VALUE_1 = new WrapMode((byte) 1);
	public static final WrapMode VALUE_2 = new WrapMode((byte) 2);

}
