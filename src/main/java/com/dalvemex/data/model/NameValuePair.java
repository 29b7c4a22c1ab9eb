/*
 * Name and value string pair. The name is fixed at construction, while the value can be replaced
 * later. copy builds a new pair from the same two strings.
 */
package com.dalvemex.data.model;

import com.dalvemex.data.tree.Copyable;

public class NameValuePair implements Copyable {
	private String name;
	private String value;

	public NameValuePair(String aName, String aValue) {
		name = aName;
		value = aValue;
	}

	/**
	 * The value stays null until setValue is called.
	 */
	public NameValuePair(String aName) {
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

	public NameValuePair copy() {
		NameValuePair newNameValuePair = new NameValuePair(name, value);
		return newNameValuePair;
	}

	@Override
	public Object deepCopy(){
		return copy();
	}
	
}
