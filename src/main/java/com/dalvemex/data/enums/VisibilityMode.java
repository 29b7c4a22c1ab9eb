/*
 * Two VisibilityMode instances: XML and VISIBLE both alias VALUE_0 (byte 0), and JSON aliases
 * VALUE_1 (byte 1).
 */
package com.dalvemex.data.enums;

public class VisibilityMode extends ByteEnum {

	public VisibilityMode(VisibilityMode a_v) {
		super(a_v.getValue());
	}

	public VisibilityMode(byte a_value) {
		super(a_value);
	}

	public static final VisibilityMode VALUE_0 = new VisibilityMode((byte) 0);
	public static final VisibilityMode VALUE_1 = new VisibilityMode((byte) 1);

	public static final VisibilityMode XML = VALUE_0;
	public static final VisibilityMode VISIBLE = VALUE_0;
	public static final VisibilityMode JSON = VALUE_1;

}
