/*
 * A plain step whose createInstance delegates to createCopy, which returns the result typed as
 * ReturnStep rather than ActionStep.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class ReturnStep extends ActionStep {

	public ReturnStep(ActionNode parent) {
		super(parent);
	}

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return createCopy(parent);
	}

	public ReturnStep createCopy(ActionNode parent) {
		return new ReturnStep(parent);
	}

}
