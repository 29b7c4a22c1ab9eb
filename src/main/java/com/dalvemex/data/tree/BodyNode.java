/*
 * The top-level body of a screen: a container whose directly added components take it as their
 * owner, with a back-reference to the screen that holds it. Its depth is fixed at 1 and its parent
 * node is that screen, so component depths below it start at 2. Descriptors here are
 * PositionedCalcDesc entries. The subclasses shown route every copy entry point to copyBody, which
 * deep-copies the children and the descriptors.
 */
package com.dalvemex.data.tree;

import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.PositionedCalcDesc;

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
		// An expanded body node reports unbounded width through Container.isUnboundedWidth.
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
		// The owner is set before the child joins the list; for a container child this spreads the
		// owner through its whole subtree. No parent element is set here, so the child's
		// getParentNode falls back to this owner.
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
		// The copy already holds descriptor copies made by ActionContext.copyContext; this loop
		// replaces each of them with a fresh copy of this node's own entry. Replacing the value
		// under an existing key is not a structural change to a HashMap, so the key-set iteration
		// is undisturbed. The screen link is not copied: Screen.copy sets it when it installs the
		// copy.
		BodyNode bn = (BodyNode)super.copy();
		for (Long key : bn.stats.keySet()) {
			bn.putStatistic(key, stats.get(key).copy());
		}
		bn.pullToRefresh = pullToRefresh;
		return bn;
	}	

	// Other names callers use for the members above.
	public void addControl(Component child) {
		addChild(child);
	}

	public void addComponent(Component child) {
		addChild(child);
	}

	public Component[] getComponents() {
		return getChildren();
	}

	public PositionedCalcDesc getPositionedCalcDesc(Long id) {
		return getPositionedStatistic(id);
	}

	public PositionedCalcDesc panelCalcFor(Long id) {
		return getPositionedStatistic(id);
	}

	public PositionedCalcDesc getContainerCalcDesc(Long id) {
		return getPositionedStatistic(id);
	}

	@Override
	public PositionedCalcDesc getCalcDesc(Long id) {
		return getPositionedStatistic(id);
	}

	@Override
	public PositionedCalcDesc getCalc(Long id) {
		return getPositionedStatistic(id);
	}

	// Names the built-in screens (stub/RideScreenBuilder) use for addChild.
	public void setContent(Component child) {
		addChild(child);
	}

	public void setRoot(Component child) {
		addChild(child);
	}

	public void addView(Component child) {
		addChild(child);
	}

	// Settings the built-in screens give, kept as given; of these only pullToRefresh is read.
	private boolean enabled, visible, displayed, selectable, scrollable, focusable, hidden, overlay,
			pullToRefresh, checked;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setDisplayed(boolean displayed) {
		this.displayed = displayed;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void setOverlay(boolean overlay) {
		this.overlay = overlay;
	}

	public void setPullToRefresh(boolean pullToRefresh) {
		this.pullToRefresh = pullToRefresh;
	}

	public boolean isPullToRefresh() {
		// ContentLayer.hasPullToRefresh reads this flag together with the screen's visible flag.
		return pullToRefresh;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
