/*
 * A plain step type; createInstance returns a fresh SetStep on the new parent so copyTo keeps the
 * type.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class SetStep extends ActionStep {

	public SetStep(ActionNode parent) {
		super(parent);
	}

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return new SetStep(parent);
	}

}
