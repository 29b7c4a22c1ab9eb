/*
 * Visitor that writes the same id to every node it visits.
 */
package com.dalvemex.data.visitor;

import com.dalvemex.data.tree.ActionContext;

public class IdAssigner implements Visitor {

	private final Long id;
	
	public IdAssigner(Long anId){
		id = anId;
	}
	
	@Override
	public boolean visit(ActionContext aNode, ActionContext lastScanned) {
		
		aNode.setId(id);
		
		return false;
	}
}
