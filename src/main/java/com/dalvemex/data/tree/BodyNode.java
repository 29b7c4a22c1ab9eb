package com.dalvemex.data.tree;

import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.PositionedCalcDesc;

/**
 * Screen part whose parent node is its screen; depth is fixed at 1 and added children are owned by
 * it.
 */
public abstract class BodyNode extends Container {

	private Screen screen;

	@Override
	public ElementCalcDesc getElementStatistic(Long id) {
		return getPositionedStatistic(id);
	}

	@Override
	public Container copy() {
		return copyBody();
	}

	@Override
	public Parent deepCopy() {
		return  copyBody();
	}

	@Override
	public ActionContext copyContext() {
		return copyBody();
	}	

	public BodyNode() {
		super();
		// Body parts start expanded.
		setExpanded(true);
	}

	public Screen getScreen() {
		return screen;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	@Override
	public ActionContext getParentNode() {
		return screen;
	}
	
	public int getDepth() {
		return 1;
	}

	public void addChild(Component child) {
		// Ownership is set before the child is stored.
		child.setOwner(this);
		super.addChild(child);
	}

	public PositionedCalcDesc getPositionedStatistic(Long id) {
		if (!stats.containsKey(id)) {
			stats.put(id, new PositionedCalcDesc());
		}
		return (PositionedCalcDesc)stats.get(id);	
	}

	public BodyNode copyBody() {
		BodyNode bn = (BodyNode)super.copy();
		// Replaces the statistics copied during Container.copy with fresh copies of this node's
		// entries.
		for (Long key : bn.stats.keySet()) {
			bn.putStatistic(key, stats.get(key).copy());
		}
		return bn;
	}	

}
