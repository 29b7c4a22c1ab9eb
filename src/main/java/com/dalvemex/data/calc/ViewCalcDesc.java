/*
 * Layout result for a view box that adds a border, four margins, four paddings and four corner
 * radii to ElementCalcDesc's position and size. Its getters derive inner, content and outer sizes
 * from these fields and clamp each result at zero; the radius getters round to int. copy goes
 * through create, so a subclass that overrides create gets its own type back, with every field at
 * zero.
 */
package com.dalvemex.data.calc;

public class ViewCalcDesc extends ElementCalcDesc {

	/**
	 * One border width serves all four sides; the outer and layout sizes add it twice.
	 */
	private double border;
	private double marginLeft;
	private double marginTop;
	private double marginBottom;
	private double marginRight;
	private double paddingLeft;
	private double paddingTop;
	private double paddingBottom;
	private double paddingRight;
	
	// rounding
	private double radiusTopLeft;
	private double radiusTopRight;
	private double radiusBottomLeft;
	private double radiusBottomRight;

	@Override
	public ElementCalcDesc copy(){
		return create();
	}

	public double getBorder() {
		return border;
	}

	public void setBorder(double border) {
		this.border = border;
	}

	public double getMarginLeft() {
		return marginLeft;
	}

	public double getMarginTop() {
		return marginTop;
	}

	public double getMarginBottom() {
		return marginBottom;
	}

	public double getMarginRight() {
		return marginRight;
	}

	public void setMarginLeft(double marginLeft) {
		this.marginLeft = marginLeft;
	}

	public void setMarginTop(double marginTop) {
		this.marginTop = marginTop;
	}

	public void setMarginBottom(double marginBottom) {
		this.marginBottom = marginBottom;
	}

	public void setMarginRight(double marginRight) {
		this.marginRight = marginRight;
	}

	public double getPaddingLeft() {
		return paddingLeft;
	}

	public double getPaddingTop() {
		return paddingTop;
	}

	public double getPaddingBottom() {
		return paddingBottom;
	}

	public double getPaddingRight() {
		return paddingRight;
	}

	public void setPaddingLeft(double paddingLeft) {
		this.paddingLeft = paddingLeft;
	}

	public void setPaddingTop(double paddingTop) {
		this.paddingTop = paddingTop;
	}

	public void setPaddingBottom(double paddingBottom) {
		this.paddingBottom = paddingBottom;
	}

	public void setPaddingRight(double paddingRight) {
		this.paddingRight = paddingRight;
	}

	/**
	 * Math.round rounds half up and the long result is narrowed to int: 2.5 gives 3, -2.5 gives -2
	 * and 2.4 gives 2.
	 */
	public int getRadiusBottomRight() {
		return (int) Math.round(radiusBottomRight);
	}

	public void setRadiusBottomRight(double radiusBottomRight) {
		this.radiusBottomRight = radiusBottomRight;
	}

	public int getRadiusBottomLeft() {
		return (int) Math.round(radiusBottomLeft);
	}

	public void setRadiusBottomLeft(double radiusBottomLeft) {
		this.radiusBottomLeft = radiusBottomLeft;
	}

	public int getRadiusTopLeft() {
		return (int) Math.round(radiusTopLeft);
	}

	public void setRadiusTopLeft(double radiusTopLeft) {
		this.radiusTopLeft = radiusTopLeft;
	}

	public int getRadiusTopRight() {
		return (int) Math.round(radiusTopRight);
	}

	public void setRadiusTopRight(double radiusTopRight) {
		this.radiusTopRight = radiusTopRight;
	}

	/**
	 * Paddings larger than the size give 0, not a negative value; for example, a size of 10 with
	 * paddings adding up to 12 returns 0.
	 */
	public double getInnerWidth() {
		return clampNonNegative(getWidth() - (paddingTop + paddingBottom));
	}

	public double getInnerHeight() {
		return clampNonNegative(getHeight() - (paddingRight + paddingLeft));
	}
	
	/**
	 * Subtracts each padding in turn and then clamps, so the result matches getInnerHeight for the
	 * same values.
	 */
	public double getContentWidth() {
		return clampNonNegative(getHeight() - paddingRight - paddingLeft);
	}

	public double getContentHeight() {
		return clampNonNegative(getWidth() - paddingTop - paddingBottom);
	}
	
	/**
	 * height including margins and borders
	 */
	public double getOuterHeight() {
		// The margins and both borders are added before the clamp, so only negative values can
		// pull the sum down to 0; height 20, margins 3 and 5 and border 1 give 30.
		return clampNonNegative(getHeight() + marginRight + marginLeft + 2 * border);
	}

	/**
	 * width including margins and borders
	 */
	public double getOuterWidth() {
		return clampNonNegative(getWidth() + marginTop + marginBottom + 2 * border);
	}
	
	

	public ViewCalcDesc create(){
		return new ViewCalcDesc();
	}

	@Override
	public String toString(){
		// Margins and paddings are listed top, right, bottom, left, and the radii clockwise from
		// top left. The radii appear as raw doubles, not the rounded getter values, and the
		// ElementCalcDesc text follows.
		return String.format("AGViewCalcDesc: [hash: %d, border=%s, margins=[%s, %s, %s, %s], paddings=[%s, %s, %s, %s], radiuses=[%s, %s, %s, %s] ]; %s", 
				this.hashCode(), String.valueOf(border), String.valueOf(marginTop), String.valueOf(marginRight), String.valueOf(marginBottom), 
				String.valueOf(marginLeft), String.valueOf(paddingTop), String.valueOf(paddingRight),String.valueOf(paddingBottom), 
				String.valueOf(paddingLeft), String.valueOf(radiusTopLeft), String.valueOf(radiusTopRight),String.valueOf(radiusBottomRight), String.valueOf(radiusBottomLeft), 
				super.toString());
	}

	// Other names callers use for the members above.
	public double getBorderWidth() {
		return getBorder();
	}

	public int getTopLeftRadius() {
		return getRadiusTopLeft();
	}

	public int getTopRightRadius() {
		return getRadiusTopRight();
	}

	public int getBottomRightRadius() {
		return getRadiusBottomRight();
	}

	public int getBottomLeftRadius() {
		return getRadiusBottomLeft();
	}

}
