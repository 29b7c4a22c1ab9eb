/*
 * A plain step that copyTo rebuilds through createInstance; isTerminal returns false, as the base
 * class does.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class HideStep extends ActionStep {

	public HideStep(ActionNode parent) {
		super(parent);
	}

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return new HideStep(parent);
	}

	@Override
	public boolean isTerminal() {
		return false;
	}
}
