/*
 * Lets callers read a layout result's inner height and width without knowing its class.
 */
package com.dalvemex.data.calc;

public interface InnerSized {
	
	public double getInnerHeight();
	public double getInnerWidth();
	
}
