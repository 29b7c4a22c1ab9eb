/*
 * Pairs an integer size with a UnitMode: equality and hash combine the size with the unit's byte,
 * and describe renders both as constructor text.
 */
package com.dalvemex.data.enums;

import com.dalvemex.helpers.HashCodeBuilder;

import java.io.Serializable;

public class SizeDesc implements Serializable {

	private UnitMode unit;
	private int size;

	public SizeDesc(int a_size, UnitMode a_unit) {
		unit = a_unit;
		size = a_size;
	}

	public UnitMode getUnit() {
		return unit;
	}

	public void setUnit(UnitMode a_unitMode) {
		unit = a_unitMode;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendInt(size).appendByte(
				unit.getValue()).toHashCode();
	}

	/**
	 * Anything that is not a SizeDesc falls back to Object identity and so is never equal. Both
	 * units must be non-null here, and this unit must also be non-null in hashCode and describe.
	 */
	@Override
	public boolean equals(Object a_obj) {
		if(a_obj instanceof SizeDesc)
			return ((SizeDesc) a_obj).getUnit().equals(getUnit())
					&& getSize() == ((SizeDesc) a_obj).getSize();
		else
			return super.equals(a_obj);
	}

    /**
     * Example: size 10 with UnitMode.VALUE_1 gives "new AGSizeDesc(10,new
     * com.dalvemex.data.enums.UnitMode(1))".
     */
    public String describe() {
        return "new AGSizeDesc(" + size + "," + unit.describe() + ")";
    }

}
