/*
 * Four UnitMode instances for bytes 0 to 3: KPX, PIXELS, PIXEL, ABSOLUTE and FIXED alias VALUE_0;
 * PERCENT, RELATIVE and SCALED alias VALUE_1; WRAP, MIN, AUTO and FIT_CONTENT alias VALUE_2; FILL
 * and MAX alias VALUE_3. SizeDesc uses these as its unit and hashes their byte.
 */
package com.dalvemex.data.enums;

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

	public static final UnitMode KPX = VALUE_0;
	public static final UnitMode PIXELS = VALUE_0;
	public static final UnitMode PIXEL = VALUE_0;
	public static final UnitMode ABSOLUTE = VALUE_0;
	public static final UnitMode FIXED = VALUE_0;
	public static final UnitMode PERCENT = VALUE_1;
	public static final UnitMode RELATIVE = VALUE_1;
	public static final UnitMode SCALED = VALUE_1;
	public static final UnitMode WRAP = VALUE_2;
	public static final UnitMode MIN = VALUE_2;
	public static final UnitMode AUTO = VALUE_2;
	public static final UnitMode FIT_CONTENT = VALUE_2;
	public static final UnitMode FILL = VALUE_3;
	public static final UnitMode MAX = VALUE_3;

}
