/*
 * Holds a name string and a VisibilityMode target. copy and deepCopy both return a new Binding
 * with the same two values. setName, setPath and setXPath all write the same field, so the last of
 * them called decides the name.
 */
package com.dalvemex.data.model;

import com.dalvemex.data.tree.Copyable;
import com.dalvemex.data.enums.VisibilityMode;

public class Binding  implements Copyable {

	private String name;
	
	private VisibilityMode target;

	public String getName() {
		return name;
	}

	public VisibilityMode getTarget() {
		return target;
	}

	public void setName(String aName) {
		this.name = aName;
	}

	public void setTarget(VisibilityMode aTarget) {
		this.target = aTarget;
	}
	
	public Binding copy(){
		Binding copy = new Binding();
		copy.setName(name);
		copy.setTarget(target);
		return copy;
	}

	@Override
	public Object deepCopy() {
		return copy();
	}

	// The item path is the name.
	public void setPath(String aPath) {
		setName(aPath);
	}

	public void setXPath(String aPath) {
		setName(aPath);
	}
}
