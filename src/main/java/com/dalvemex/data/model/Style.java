/*
 * Ordered list of Attributes plus a VisibilityMode fill. addAttribute and add both append to the
 * list. getAttributes returns a new array in insertion order. copy gives a new Style with the same
 * fill and a copy of each attribute.
 */
package com.dalvemex.data.model;

import com.dalvemex.data.tree.Copyable;
import com.dalvemex.data.enums.VisibilityMode;

import java.util.ArrayList;

public class Style implements Copyable  {
	
	private VisibilityMode fill;

	private ArrayList<Attribute> attributes = new ArrayList<Attribute>();

	public void addAttribute(Attribute aAttribute) {
		attributes.add(aAttribute);
	}

	public Attribute[] getAttributes() {
		// The array is a fresh snapshot, so changing it does not alter the list.
		Attribute[] returnArray = new Attribute[attributes.size()];
		return attributes.toArray(returnArray);
	}

	public Style() {
		super();
	}

	public void setFill(VisibilityMode aFill) {
		fill = aFill;
	}

	public VisibilityMode getFill() {
		return fill;
	}
	
	public Style copy(){
		Style copy = new Style();
		copy.setFill(fill);
		for(Attribute attr : attributes){
			// Each attribute is copied, so later edits to one Style never show in the other.
			copy.addAttribute(attr.copy());
		}
		return copy;
	}

	@Override
	public Object deepCopy() {
		return copy();
	}

	public void add(Attribute aAttribute) {
		addAttribute(aAttribute);
	}
}
