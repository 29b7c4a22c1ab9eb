/*
 * A plain step that copyTo rebuilds through createInstance; isTerminal returns false, as the base
 * class does.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class RefreshStep extends ActionStep {

	public RefreshStep(ActionNode parent) {
		super(parent);
	}

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return new RefreshStep(parent);
	}

	@Override
	public boolean isTerminal() {
		return false;
	}
}
