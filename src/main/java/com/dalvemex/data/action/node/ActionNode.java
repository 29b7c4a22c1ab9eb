/*
 * Base for action nodes: each keeps an ordered list of steps and a context, and gets a random UUID
 * when built. Steps join the list from their own constructor, so a deep copy is a new node from
 * createNode plus copyTo on each step. toString shows the steps as a dotted chain.
 */
package com.dalvemex.data.action.node;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.support.logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

public abstract class ActionNode implements Serializable {
	private final String uuid;
	private ActionContext context;
	private ArrayList<ActionStep> children = new ArrayList<ActionStep>();

	public ActionNode(ActionContext context) {
		this.context = context;
		uuid = UUID.randomUUID().toString();
	}

	public ActionContext getContext() {
		return context;
	}

	public void setContext(ActionContext context) {
		this.context = context;
	}

	public void addChild(ActionStep child) {
		children.add(child);
	}

	public ActionStep[] getChildren() {
		// Fills a new array, so callers cannot change the node's list through the result.
		ActionStep[] result = new ActionStep[children.size()];
		children.toArray(result);
		return result;
	}

	public abstract ActionNode createNode(ActionContext context);

	// Creates a new node for the given context and copies every step onto it
	public ActionNode copy(ActionContext context) {
		ActionNode result = createNode(context);
		ActionStep[] actionSteps = getChildren();
		for (ActionStep step : actionSteps) {
			step.copyTo(result);
		}

		return result;
	}

	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder(50);
		for (ActionStep child : children) {
			// Example: an AlertStep with arguments "a" and "b", then a ShowStep with none, gives
			// "AlertStep: (ab).ShowStep: ()"; arguments have no separator.
			if (strBuilder.length() > 0) {
				strBuilder.append(".");
			}
			strBuilder.append(
					child.getClass().getSimpleName() + ": (");
			ActionArgument[] args = child.getArguments();
			for (ActionArgument arg : args) {
				strBuilder.append(arg.getValue().getText());
			}
			strBuilder.append(")");
		}

		return strBuilder.toString();
	}

	public String getUuid() {
		// Logs the id on every call, not once.
		Logger.log("StringsForAction", uuid);
		return uuid;
	}

	public boolean hasTerminalChild() {
		boolean result = false;
		// Stops at the first step that reports terminal; false for a node with no steps.
		for (ActionStep step : children) {
			if (step.isTerminal()) {
				result = true;
				break;
			}
		}
		return result;
	}
}
