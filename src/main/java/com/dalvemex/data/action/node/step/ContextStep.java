/*
 * A plain step type rebuilt by createInstance for copyTo; its own context field is not carried
 * over into the copy.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class ContextStep extends ActionStep {

	public ContextStep(ActionNode parent) {
		super(parent);
	}

	private ActionContext context;

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return new ContextStep(parent);
	}

}
