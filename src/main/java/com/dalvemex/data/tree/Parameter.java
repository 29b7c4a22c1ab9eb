/*
 * A name paired with a literal value; bindTo can copy the pair for another node.
 */
package com.dalvemex.data.tree;

import com.dalvemex.data.action.node.ActionLiteral;

import java.io.Serializable;

public class Parameter implements Serializable {

	private String name;
	private ActionLiteral value;

	public Parameter(String name, ActionLiteral value) {
		setName(name);
		setValue(value);
	}

	public Parameter() {}

	/**
	 * Returns a new parameter with the same name and, when a value exists, a copy of that value
	 * made with copyWithText for the container. A null value stays null.
	 */
	public Parameter bindTo(ActionContext container) {
		Parameter p = new Parameter();
		p.setName(name);
		if (value != null) {
			p.value = value.copyWithText(container);
		}
		return p;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ActionLiteral getValue() {
		return value;
	}

	public void setValue(ActionLiteral value) {
		this.value = value;
	}

	public void setParamName(String name) {
		setName(name);
	}

	public void bindTo(ActionLiteral value) {
		setValue(value);
	}
}
