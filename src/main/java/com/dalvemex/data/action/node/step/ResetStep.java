/*
 * A plain step that copyTo rebuilds through createInstance; isTerminal returns false, as the base
 * class does.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class ResetStep extends ActionStep {

	public ResetStep(ActionNode parent) {
		super(parent);
	}

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return new ResetStep(parent);
	}

	@Override
	public boolean isTerminal() {
		return false;
	}
}
