/*
 * Base layout result that holds a position and a size as doubles, plus a clamp helper that
 * subclasses use for values that may not go below zero. The class is Serializable.
 */
package com.dalvemex.data.calc;

import java.io.Serializable;

public class ElementCalcDesc implements Serializable { 

	private double x;
	private double y;
	private double height;
	private double width;
	
	public double getHeight() {
		return height;
	}
	public double getX() {
		return x;
	}
	public double getY() {
		return y;
	}
	public double getWidth() {
		return width;
	}
	public void setHeight(double height) {
		this.height = height;
	}
	public void setX(double x) {
		this.x = x;
	}
	public void setY(double y) {
		this.y = y;
	}
	public void setWidth(double width) {
		this.width = width;
	}
	
	/**
	 * Returns a new instance with zeroed fields, not the values of this one; each subclass
	 * overrides it to return its own type.
	 */
	public ElementCalcDesc copy(){
		return new ElementCalcDesc();
	}
	
	/**
	 * -3.5 returns 0 and 2 returns 2; NaN passes through unchanged because NaN < 0 is false.
	 */
	public double clampNonNegative(double value){
		if(value < 0) {
			value = 0;
		}
		return value;
	}

	@Override
	public String toString(){
		return String.format("AGElementCalcDesc: [hash: %d, positions=[%s, %s], width=%s, height=%s", 
				this.hashCode(), String.valueOf(x), String.valueOf(y), String.valueOf(width), String.valueOf(height));
	}

	public double getPositionX() {
		return getX();
	}

	public double getPositionY() {
		return getY();
	}

}
