/*
 * A plain step whose createInstance delegates to createCopy, which returns the result typed as
 * NavigateStep rather than ActionStep.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class NavigateStep extends ActionStep {

	public NavigateStep(ActionNode parent) {
		super(parent);
	}

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return createCopy(parent);
	}

	public NavigateStep createCopy(ActionNode parent) {
		return new NavigateStep(parent);
	}

}
