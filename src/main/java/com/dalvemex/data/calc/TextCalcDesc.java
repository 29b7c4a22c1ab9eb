/*
 * Layout result for a text view that adds the font, the measured text and its size, a baseline, an
 * ascent, extra sizes and a GlyphList style to the ViewCalcDesc box. create and copy both end in
 * create2, so a subclass that overrides create2 gets its own type back from either one. The size
 * helpers derive layout and content sizes from the box, its border and its paddings.
 */
package com.dalvemex.data.calc;

import com.dalvemex.data.systemdisplay.views.text.GlyphList;

public class TextCalcDesc extends ViewCalcDesc {
	private double fontSize;
	private String fontName;
	private double measuredWidth;
	private double measuredHeight;
	private String measuredText;
	private double baseline;
	/**
	 * Held by reference, so later changes to the GlyphList show through this object; copy and
	 * create2 do not carry it to the new instance.
	 */
	private GlyphList textStyle;
	private double extraWidth;
	private double extraHeight;
	private double ascent;
	
	
	@Override
	public ViewCalcDesc create(){
		return this.create2();
	}

	@Override
	public ElementCalcDesc copy(){
		return this.create2();
	}
	
	@Override
	public String toString(){
		// The parent's description comes first, then the text fields; a null font name or null
		// text prints as null.
		return String.format(super.toString() + " " + "AGTextCalcDesc:[ fontSize=%s, FontString=%s, MeasuredWidth=%s, MeasuredHeight=%s, MeasuredText=%s]", 
				String.valueOf(fontSize), fontName, String.valueOf(measuredWidth), String.valueOf(measuredHeight), measuredText);
	}

	public double getFontSize() {
		return fontSize;
	}

	public void setFontSize(double fontSize) {
		this.fontSize = fontSize;
	}
	
	public TextCalcDesc create2(){
		return new TextCalcDesc();
	}

	public double getMeasuredWidth() {
		return measuredWidth;
	}

	public void setMeasuredWidth(double measuredWidth) {
		this.measuredWidth = measuredWidth;
	}

	public double getMeasuredHeight() {
		return measuredHeight;
	}

	public void setMeasuredHeight(double measuredHeight) {
		this.measuredHeight = measuredHeight;
	}

	public String getMeasuredText() {
		return measuredText;
	}

	public void setMeasuredText(String measuredText) {
		this.measuredText = measuredText;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public double getBaseline() {
		return baseline;
	}

	public void setBaseline(double baseline) {
		this.baseline = baseline;
	}

	public GlyphList getTextStyle() {
		return textStyle;
	}

	public void setTextStyle(GlyphList textStyle) {
		this.textStyle = textStyle;
	}

	public double getExtraWidth() {
		return extraWidth;
	}

	public void setExtraWidth(double extraWidth) {
		this.extraWidth = extraWidth;
	}

	public double getExtraHeight() {
		return extraHeight;
	}

	public void setExtraHeight(double extraHeight) {
		this.extraHeight = extraHeight;
	}

	public double getAscent() {
		return ascent;
	}

	public void setAscent(double ascent) {
		this.ascent = ascent;
	}

	// Names the text views use: the measured line height (kept as baseline) and the line spacing
	// (kept as ascent); the calculated size, and the view's size with its border on both sides.
	public double getLineHeight() {
		return getBaseline();
	}

	public double getTextInterline() {
		return getAscent();
	}

	public double getCalculatedWidth() {
		return getWidth();
	}

	public double getCalculatedHeight() {
		return getHeight();
	}

	/**
	 * With width 100 and border 2 this gives 104, one border on each side. The border is not
	 * clamped, so a negative border shrinks the result.
	 */
	public double getLayoutWidth() {
		return getWidth() + 2 * getBorder();
	}

	public double getLayoutHeight() {
		return getHeight() + 2 * getBorder();
	}

	/**
	 * Sizes the box so that getContentWidth returns the given value.
	 */
	public void setContentWidth(double contentWidth) {
		// With contentWidth 10, paddingLeft 2 and paddingRight 3 the height becomes 15, and
		// getContentWidth gives 15 - 3 - 2 = 10 again. A negative argument counts as 0, so -5 with
		// the same paddings gives a height of 5.
		setHeight(clampNonNegative(contentWidth) + getPaddingRight() + getPaddingLeft());
	}

	/**
	 * Mirrors setContentWidth so that getContentHeight returns the given value: contentHeight 8
	 * with paddingTop 1 and paddingBottom 1 stores 10, which reads back as 10 - 1 - 1 = 8.
	 */
	public void setContentHeight(double contentHeight) {
		setWidth(clampNonNegative(contentHeight) + getPaddingTop() + getPaddingBottom());
	}
	
}
