/*
 * A node that holds only steps: createNode builds an empty group in the given context, and
 * copyGroup casts the base deep copy back to ActionGroup.
 */
package com.dalvemex.data.action.node;

import com.dalvemex.data.tree.ActionContext;

public class ActionGroup extends ActionNode {

	@Override
	public ActionNode createNode(ActionContext context) {
		return createGroup(context);
	}

	@Override
	public ActionNode copy(ActionContext context) {
		return copyGroup(context);
	}

	public ActionGroup(ActionContext context) {
		super(context);
	}

	public ActionGroup createGroup(ActionContext context) {
		return new ActionGroup(context);
	}

	public ActionGroup copyGroup(ActionContext context) {
		return (ActionGroup) super.copy(context);
	}
}
