/*
 * Three DirectionMode instances for bytes 0 to 2, with the names as aliases: LEFT, LTR, START and
 * TOP are VALUE_0; CENTER, HORIZONTAL and VERTICAL are VALUE_1; RIGHT and RTL are VALUE_2. The
 * copy constructor makes an equal but separate instance.
 */
package com.dalvemex.data.enums;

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

	public static final DirectionMode LEFT = VALUE_0;
	public static final DirectionMode LTR = VALUE_0;
	public static final DirectionMode START = VALUE_0;
	public static final DirectionMode TOP = VALUE_0;
	public static final DirectionMode CENTER = VALUE_1;
	public static final DirectionMode HORIZONTAL = VALUE_1;
	public static final DirectionMode VERTICAL = VALUE_1;
	public static final DirectionMode RIGHT = VALUE_2;
	public static final DirectionMode RTL = VALUE_2;

}
