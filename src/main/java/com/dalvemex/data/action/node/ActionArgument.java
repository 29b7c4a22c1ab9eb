/*
 * Holds one ActionLiteral as a step argument; withValue returns a new wrapper rather than
 * replacing the literal in place.
 */
package com.dalvemex.data.action.node;

import java.io.Serializable;

public class ActionArgument implements Serializable {
	private ActionLiteral value;

	public ActionArgument(ActionLiteral value) {
		this.value = value;
	}

	public ActionLiteral getValue() {
		return value;
	}

	public ActionArgument withValue(ActionLiteral value) {
		return new ActionArgument(value);
	}
}
