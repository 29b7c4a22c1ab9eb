/*
 * Three LayoutMode instances for bytes 0 to 2: PORTRAIT and VERTICAL are VALUE_0, LANDSCAPE is
 * VALUE_1, and ANY, DEFAULT and STANDARD are VALUE_2.
 */
package com.dalvemex.data.enums;

public class LayoutMode extends ByteEnum {

	public LayoutMode(LayoutMode a_l) {
		super(a_l.getValue());
	}

	/**
	 * This constructor is private, so outside this class a new instance can only be a copy of an
	 * existing one.
	 */
	private LayoutMode(byte a_value) {
		super(a_value);
	}

	public static final LayoutMode VALUE_2 = new LayoutMode((byte) 2);
	public static final LayoutMode VALUE_1 = new LayoutMode((byte) 1);
	public static final LayoutMode VALUE_0 = new LayoutMode((byte) 0);

	public static final LayoutMode PORTRAIT = VALUE_0;
	public static final LayoutMode VERTICAL = VALUE_0;
	public static final LayoutMode LANDSCAPE = VALUE_1;
	public static final LayoutMode ANY = VALUE_2;
	public static final LayoutMode DEFAULT = VALUE_2;
	public static final LayoutMode STANDARD = VALUE_2;

}
