/*
 * Layout result for a bordered text view that adds width, height and depth values to the text
 * fields. create, create2 and copy all end in create3, so each returns a new BorderCalcDesc with
 * every field at its default.
 */
package com.dalvemex.data.calc;

public class BorderCalcDesc extends TextCalcDesc {

	private double width;
	private double height2;
	private double depth;
	
	@Override
	public TextCalcDesc create2(){
		// Overriding create2 as well means code that calls it through a TextCalcDesc reference
		// still gets a BorderCalcDesc back.
		return this.create3();
	}
	
	@Override
	public ViewCalcDesc create(){
		return this.create3();
	}

	@Override
	public ElementCalcDesc copy(){
		return this.create3();
	}

	public double getWidth2() {
		return width;
	}

	public double getHeight2() {
		return height2;
	}

	public double getDepth() {
		return depth;
	}

	public void setWidth2(double width2) {
		this.width = width2;
	}

	public void setHeight2(double height2) {
		this.height2 = height2;
	}

	public void setDepth(double depth) {
		this.depth = depth;
	}
	
	public BorderCalcDesc create3(){
		return new BorderCalcDesc();
	}

	/**
	 * The space between the image column and the text (the depth TextBlockLayout stores).
	 */
	public double getSpacing() {
		return getDepth();
	}

}
