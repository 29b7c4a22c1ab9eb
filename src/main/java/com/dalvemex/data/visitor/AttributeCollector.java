/*
 * Visitor that appends every literal of each visited node to one list. getAttributes copies that
 * list into a new array in the order the nodes were visited.
 */
package com.dalvemex.data.visitor;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionLiteral;

import java.util.ArrayList;

public class AttributeCollector implements Visitor {

	/**
	 * Grows across visits and is never cleared, so reusing one collector adds to earlier results.
	 */
	private ArrayList<ActionLiteral> attributes = new ArrayList<ActionLiteral>();

	public ActionLiteral[] getAttributes() {
		ActionLiteral[] attributesArray = new ActionLiteral[attributes.size()];
		attributes.toArray(attributesArray);
		return attributesArray;
	}

	@Override
	public boolean visit(ActionContext aNode, ActionContext lastScanned) {

		ActionLiteral attLiteral;
		for (ActionLiteral literal : aNode.getLiterals()) {
			attLiteral = literal;
			attributes.add(attLiteral);
		}

		// Returns false on every visit.
		return false;
	}
}
