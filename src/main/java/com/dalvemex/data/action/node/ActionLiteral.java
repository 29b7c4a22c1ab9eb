/*
 * A node that carries text beside its steps and, when given a context, registers with it as a
 * listener. It counts as dynamic exactly when it has at least one step. A copy is a new literal in
 * the target context with copied steps, then the same text.
 */
package com.dalvemex.data.action.node;

import com.dalvemex.data.tree.ActionContext;

public class ActionLiteral extends ActionNode {

	private String text;

	@Override
	public ActionNode copy(ActionContext context) {
		return copyWithText(context);
	}

	public ActionLiteral(String text, ActionContext context) {
		super(context);
		if (context != null)
			context.addListener(this);
		this.text = text;
	}

	public ActionLiteral(ActionContext context) {
		super(context);
		if (context != null)
			context.addListener(this);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean hasChildren() {
		return getChildren().length != 0;
	}

	// Other names callers use: the value is the text, and a literal with steps is dynamic.
	public String getValue() {
		return getText();
	}

	public String getStringValue() {
		return getText();
	}

	public void setValue(String text) {
		setText(text);
	}

	public boolean isDynamic() {
		return hasChildren();
	}

	public String evaluate() {
		return getText();
	}

	public ActionLiteral copyWithText(ActionContext context) {
		// Calls super.copy, not copy, because copy here routes back to copyWithText and would
		// recurse without end.
		ActionLiteral newLiteral = (ActionLiteral) super.copy(context);
		newLiteral.setText(getText());
		return newLiteral;
	}

	@Override
	public ActionNode createNode(ActionContext context) {
		return new ActionLiteral(context);
	}

}
