/*
 * A step that reports itself terminal, so any node holding one answers true from hasTerminalChild.
 */
package com.dalvemex.data.action.node.step;

import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class TerminalStep extends ActionStep {

	public TerminalStep(ActionNode parent) {
		super(parent);
	}

	@Override
	public ActionStep createInstance(ActionNode parent) {
		return new TerminalStep(parent);
	}

	@Override
	public boolean isTerminal() {
		return true;
	}

}
