/*
 * Mutable pair of a name string and a value string. copy and deepCopy both build a new Attribute
 * from the same two strings. setPrefix and setUri reuse the name and value fields, so an instance
 * used as a namespace has no separate fields.
 */
package com.dalvemex.data.model;

import com.dalvemex.data.tree.Copyable;

public class Attribute implements Copyable {
	
	private String value;
	
	private String name;
	
	public Attribute(){}
	
	public Attribute(String aName, String aValue){
		value = aValue;
		name = aName;
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public void setValue(String aValue) {
		value = aValue;
		
	}

	public void setName(String aName) {
		name = aName;
		
	}
	
	/**
	 * Strings are immutable, so the copy shares nothing that could change under it.
	 */
	public Attribute copy(){
		return new Attribute(name, value);
	}

	@Override
	public Object deepCopy() {
		return copy();
	}

	// As a namespace, the prefix is the name and the uri the value.
	public void setPrefix(String aPrefix) {
		setName(aPrefix);
	}

	public void setUri(String aUri) {
		setValue(aUri);
	}
}
