/*
 * Visitor that gathers visited nodes whose runtime class is the given type or a subclass of it.
 * getCollected copies the matches into a new array in visit order.
 */
package com.dalvemex.data.visitor;

import com.dalvemex.data.tree.ActionContext;

import java.util.ArrayList;

public class ClassCollector implements Visitor {
	
	private ArrayList<ActionContext> collected = new ArrayList<ActionContext>();
	private Class type;

	public ClassCollector(Class aType) {
		type = aType;
	}

	public ActionContext[] getCollected() {
		ActionContext[] collectedArr = new ActionContext[collected.size()];
		collected.toArray(collectedArr);
		return collectedArr;
	}

	@Override
	public boolean visit(ActionContext aNode, ActionContext lastScanned) {

		// isAssignableFrom also accepts subclasses: a type of Component matches every Component
		// subclass instance.
		if(type.isAssignableFrom(aNode.getClass())){
			collected.add(aNode);
		}
		return false;
	}
	
}
