/*
 * Layout result for a container view that keeps a content size and an inner border beside the view
 * fields. It answers InnerSized from the stored content values. create and copy both return a new,
 * all-zero ContainerCalcDesc.
 */
package com.dalvemex.data.calc;

public class ContainerCalcDesc extends ViewCalcDesc implements InnerSized{

	private double contentHeight;
	private double contentWidth;
	private double innerBorder;
	
	@Override
	public ViewCalcDesc create(){
		return this.create4();
	}

	@Override
	public ElementCalcDesc copy(){
		return this.create4();
	}

	@Override
	public double getInnerWidth() {
		return contentHeight;
	}

	@Override
	public double getInnerHeight() {
		return contentWidth;
	}
		
	public double getInnerBorder() {
		return innerBorder;
	}

	public void setInnerBorder(double innerBorder) {
		this.innerBorder = innerBorder;
	}
	
	/**
	 * Negative content sizes are stored as 0, so -4 becomes 0 and 4 stays 4; the inner border
	 * setter does no such clamping.
	 */
	public void setContentHeight(double contentHeight){
		this.contentHeight = clampNonNegative(contentHeight);
	}

	public void setContentWidth(double contentWidth){
		this.contentWidth = clampNonNegative(contentWidth);
	}
	
	public ContainerCalcDesc create4(){
		return new ContainerCalcDesc();
	}
	
	@Override
	public String toString() {
		// The line ends with the ViewCalcDesc text, which in turn ends with ElementCalcDesc's, so
		// one call lists every level of fields.
		return String.format("AGContainerCalcDesc: [hash: %d, contentHeight=%s, contentWidth=%s, innerBorder=%s]; %s", 
				hashCode(), String.valueOf(contentHeight), 
				String.valueOf(contentWidth), String.valueOf(innerBorder), 
				super.toString());
	}


}
