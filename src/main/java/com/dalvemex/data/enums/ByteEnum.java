/*
 * Base for the byte-valued constant types in this package: each instance wraps one mutable byte,
 * and equality and hash use only that byte, so instances of two different subclasses that hold the
 * same byte are equal.
 */
package com.dalvemex.data.enums;

import com.dalvemex.helpers.HashCodeBuilder;

import java.io.Serializable;

public class ByteEnum implements Serializable {
	private byte value;

	public ByteEnum(byte a_value) {
		value = a_value;
	}

	public byte getValue() {
		return value;
	}

	/**
	 * Subclass constants are shared instances, so changing one changes every alias that points to
	 * it.
	 */
	public void setValue(byte value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object a_obj) {
		return a_obj instanceof ByteEnum && value == ((ByteEnum) a_obj).getValue();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendByte(value).toHashCode();
	}

    /**
     * For example, a JustifyMode of 2 gives "new com.dalvemex.data.enums.JustifyMode(2)".
     */
    public String describe() {
        return "new " + this.getClass().getName() + "(" + value + ")";
    }

}
