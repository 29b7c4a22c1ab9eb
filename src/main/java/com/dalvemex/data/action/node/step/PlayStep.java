/*
 * A plain step type; createInstance returns a fresh PlayStep on the new parent so copyTo keeps the
 * type.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class PlayStep extends ActionStep {

	public PlayStep(ActionNode parent) {
		super(parent);
	}

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return new PlayStep(parent);
	}

}
