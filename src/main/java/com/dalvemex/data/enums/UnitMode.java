package com.dalvemex.data.enums;

/**
 * SizeDesc hashes and compares by this byte, so equal bytes mean interchangeable units.
 */
public class UnitMode extends ByteEnum {

	public UnitMode(UnitMode a_u) {
		super(a_u.getValue());
	}

	public UnitMode(byte a_value) {
		super(a_value);
	}

	public static final UnitMode VALUE_1 = new UnitMode((byte) 1);
	public static final UnitMode VALUE_2 = new UnitMode((byte) 2);
	public static final UnitMode VALUE_3 = new UnitMode((byte) 3);
	public static final UnitMode VALUE_0 = new UnitMode((byte) 0);

}
