/*
 * Four JustifyMode instances for bytes 0 to 3, named through aliases: LEFT, START, NONE and
 * DEFAULT are VALUE_0; RIGHT and END are VALUE_1; CENTER is VALUE_2; DISTRIBUTED and FILL are
 * VALUE_3. Copies made with the copy constructor equal these but are not identical to them.
 */
package com.dalvemex.data.enums;

public class JustifyMode extends ByteEnum {

	public JustifyMode(JustifyMode a_j) {
		super(a_j.getValue());
	}

	public JustifyMode(byte a_value) {
		super(a_value);
	}

	public static final JustifyMode VALUE_2 = new JustifyMode((byte) 2);
	public static final JustifyMode VALUE_3 = new JustifyMode((byte) 3);
	public static final JustifyMode VALUE_1 = new JustifyMode((byte) 1);
	public static final JustifyMode VALUE_0 = new JustifyMode((byte) 0);

	public static final JustifyMode LEFT = VALUE_0;
	public static final JustifyMode START = VALUE_0;
	public static final JustifyMode NONE = VALUE_0;
	public static final JustifyMode DEFAULT = VALUE_0;
	public static final JustifyMode RIGHT = VALUE_1;
	public static final JustifyMode END = VALUE_1;
	public static final JustifyMode CENTER = VALUE_2;
	public static final JustifyMode DISTRIBUTED = VALUE_3;
	public static final JustifyMode FILL = VALUE_3;

}
