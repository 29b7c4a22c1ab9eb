/*
 * Four GravityMode instances for bytes 0 to 3, with the names as aliases: TOP, NONE and DEFAULT
 * are VALUE_0, BOTTOM is VALUE_1, CENTER is VALUE_2, and DISTRIBUTED and FILL are VALUE_3, so
 * aliases are both equal and identical.
 */
package com.dalvemex.data.enums;

public class GravityMode extends ByteEnum {

	public GravityMode(GravityMode a_g) {
		super(a_g.getValue());
	}

	public GravityMode(byte a_value) {
		super(a_value);
	}

	public static final GravityMode VALUE_2 = new GravityMode((byte) 2);
	public static final GravityMode VALUE_3 = new GravityMode((byte) 3);
	public static final GravityMode VALUE_1 = new GravityMode((byte) 1);
	public static final GravityMode VALUE_0 = new GravityMode((byte) 0);

	public static final GravityMode TOP = VALUE_0;
	public static final GravityMode NONE = VALUE_0;
	public static final GravityMode DEFAULT = VALUE_0;
	public static final GravityMode BOTTOM = VALUE_1;
	public static final GravityMode CENTER = VALUE_2;
	public static final GravityMode DISTRIBUTED = VALUE_3;
	public static final GravityMode FILL = VALUE_3;

}
