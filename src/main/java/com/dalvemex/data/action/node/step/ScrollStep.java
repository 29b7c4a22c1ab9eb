/*
 * A plain step type; createInstance returns a fresh ScrollStep on the new parent so copyTo keeps
 * the type.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class ScrollStep extends ActionStep {

	public ScrollStep(ActionNode parent) {
		super(parent);
	}

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return new ScrollStep(parent);
	}

}
