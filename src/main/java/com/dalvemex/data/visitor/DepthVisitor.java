/*
 * Visitor that records the largest getDepth among visited Component and BaseComponent nodes. Other
 * node types are ignored.
 */
package com.dalvemex.data.visitor;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;

public class DepthVisitor implements Visitor {

	/**
	 * Starts at 0, so the result is 0 when no component was visited or every depth was below 1.
	 */
	private int maxDepth = 0;
	
	@Override
	public boolean visit(ActionContext aContext, ActionContext aParent) {

		if (aContext instanceof Component || aContext instanceof BaseComponent) {
			int depth = aContext.getDepth();
			if(this.maxDepth < depth){
				this.maxDepth = depth;
			}
		}

		return false;
	}

	public int getMaxDepth() {
		return maxDepth;
	}

}
