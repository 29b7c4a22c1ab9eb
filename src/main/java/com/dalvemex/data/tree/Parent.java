/*
 * Contract for a node that holds components and can name its parent node.
 */
package com.dalvemex.data.tree;

public interface Parent extends Copyable<Parent> {
	
	void addChild(Component child);

	Component[] getChildren();

	int getChildCount();

	ActionContext getParentNode();

	void clearChildren();

}
