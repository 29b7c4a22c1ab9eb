/*
 * Visitor that NodeUtils.applyContext runs over a subtree. It keeps the application data passed to
 * its constructor and returns false from each visit.
 */
package com.dalvemex.data.helpers;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.visitor.Visitor;
import com.dalvemex.data.session.ApplicationData;

public class ContextVisitor implements Visitor {

	/**
	 * Set once in the constructor and never replaced.
	 */
	private final ApplicationData context;

	public ContextVisitor(ApplicationData aContext) {
		this.context = aContext;
	}

	@Override
	public boolean visit(ActionContext aNode, ActionContext lastScanned) {
		// Literals are walked but nothing is bound to them yet
		for (ActionLiteral literal : aNode.getLiterals()) {
		}
		return false;
	}
}
