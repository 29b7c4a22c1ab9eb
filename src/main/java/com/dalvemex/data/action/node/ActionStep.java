/*
 * Base for steps: each belongs to one node, joins that node's list when built, and keeps ordered
 * literal arguments. copyTo rebuilds a step under another node.
 */
package com.dalvemex.data.action.node;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class ActionStep implements Serializable {
	private ArrayList<ActionArgument> arguments = new ArrayList<ActionArgument>();
	private ActionNode parent;

	public ActionStep(ActionNode parent) {
		this.parent = parent;
		// Parent must be non-null; this call is what places steps made by createInstance into the
		// copy's list.
		parent.addChild(this);
	}

	public abstract ActionStep createInstance(ActionNode parent);

	public void addArgument(ActionArgument argument) {
		arguments.add(argument);
	}

	public ActionArgument[] getArguments() {
		ActionArgument[] result = new ActionArgument[arguments.size()];
		arguments.toArray(result);
		return result;
	}

	public ActionNode getParent() {
		return parent;
	}

	// Creates a step of the same type under newParent, with each argument's literal copied into the new parent's context
	public ActionStep copyTo(ActionNode newParent) {
		ActionStep result = createInstance(newParent);

		for (ActionArgument arg : arguments) {
			ActionLiteral lit = arg.getValue();
			// copyWithText also copies the literal's steps, so source and copy share no literal.
			arg = arg.withValue(lit.copyWithText(newParent.getContext()));
			result.arguments.add(arg);
		}

		return result;
	}

	public boolean isTerminal() {
		return false;
	}

}
