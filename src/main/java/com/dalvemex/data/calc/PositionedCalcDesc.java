/*
 * Layout result for a positioned element that keeps two space values, never below zero, and
 * answers InnerSized from them. It also offers size getters clamped at zero, and copy returns a
 * new, empty PositionedCalcDesc.
 */
package com.dalvemex.data.calc;

public class PositionedCalcDesc extends ElementCalcDesc implements InnerSized {
	private double verticalSpace;
	private double horizontalSpace;

	public PositionedCalcDesc() {
		super();
	}

	@Override
	public ElementCalcDesc copy() {
		return this.create();
	}

	@Override
	public double getInnerHeight() {
		return horizontalSpace;
	}

	@Override
	public double getInnerWidth() {
		return verticalSpace;
	}

	public void setHorizontalSpace(double horizontalSpace) {
		this.horizontalSpace = clampNonNegative(horizontalSpace);
	}

	public void setVerticalSpace(double verticalSpace) {
		this.verticalSpace = clampNonNegative(verticalSpace);
	}

	/**
	 * The stored height is left as it is: a height of -2 reads as 0 here but still as -2 from
	 * getHeight.
	 */
	public double getClampedHeight() {
		return clampNonNegative(getHeight());
	}

	public double getClampedWidth() {
		return clampNonNegative(getWidth());
	}

	public PositionedCalcDesc create() {
		return new PositionedCalcDesc();
	}

}
