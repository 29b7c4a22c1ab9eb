/*
 * A node with a flat list of child components that it visits in order; the screen body nodes build
 * on it. Copies rebuild the list from child copies, and descriptors are created as
 * PositionedCalcDesc on first request.
 */
package com.dalvemex.data.tree;

import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.PositionedCalcDesc;
import com.dalvemex.data.visitor.Visitor;

import java.util.ArrayList;

public abstract class Container extends ActionContext implements Parent {

	private boolean expanded;
	private ArrayList<Component> children = new ArrayList<Component>();

	@Override
	public Parent deepCopy() {
		return  copy();
	}

	@Override
	public ActionContext copyContext() {
		return copy();
	}
	
	@Override
	public int getDepth() {
		return getParentNode().getDepth() + 1;
	}
	
	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	/**
	 * Only appends to the list. Setting the parent element and the owner is left to callers such
	 * as BodyNode.addChild.
	 */
	public void addChild(Component child) {
		this.children.add(child);
	}
	
	@Override
	public ElementCalcDesc getElementStatistic(Long id) {
		ElementCalcDesc desc = null;
		if (stats.containsKey(id))
		   desc = stats.get(id);
		else {
		   stats.put(id, new PositionedCalcDesc());
		   desc = stats.get(id);
		}
		return desc;		
	}

	
	@Override
	public Component[] getChildren() {
		Component[] list = new Component[children.size()];
		children.toArray(list);
		return list;
	}
	
	@Override
	public int getChildCount(){
		return children.size();
	}
	
	@Override
	public void clearChildren(){
		children.clear();
	}
	
	/**
	 * Same pre-order, stop-on-true walk as BaseComponent.visit, but without the null-child skip or
	 * the lock.
	 */
	@Override
	public boolean visit(ActionContext parent, Visitor visitor){		
		if (!visitor.visit(this, parent)) {
			for (Component child : getChildren()) {
				if (child.visit(this, visitor))
					return true;
			}
		} else
			return true;
		return false;
	}

	public Container copy() {
		Container c = (Container)super.copyContext();
		// addChild is virtual, so a body node copy sets itself as the owner of each copied child.
		for (Component child : getChildren())
			c.addChild(child.copy());
		return c;
	}

	@Override
	public String toString(){
		return String.format("{%s}", this.getClass().getName());
	}

	public boolean isUnboundedWidth() {
		return isExpanded();
	}

}
