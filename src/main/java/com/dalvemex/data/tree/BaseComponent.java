/*
 * A component that holds an ordered list of child components and the layout settings applied to
 * them: a spacing size, justify and gravity modes, scroll flags and a position mode. Adding a
 * child links the child to this component as its parent element and passes the owner down;
 * setOwner pushes a new owner through the whole subtree. A layout style or anchor set here
 * overrides each child's own justify and gravity through Component's effective getters. All copy
 * entry points lead to copyBaseComponent, which copies the layout values and every child.
 */
package com.dalvemex.data.tree;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.PositionMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.visitor.Visitor;

import java.util.ArrayList;

public abstract class BaseComponent extends Component implements Parent {

	private SizeDesc layoutParams;
	private JustifyMode layoutStyle;
	private GravityMode layoutAnchor;
	private boolean clipped;
	private boolean scrollable;
	private ArrayList<Component> childList = new ArrayList<Component>();
	private PositionMode layoutType;
	/**
	 * Set from outside through setVerticalScrollNeeded and setHorizontalScrollNeeded. They are
	 * read back crossed, through isExpandWidth and isExpandHeight.
	 */
	private boolean verticalScrollNeeded, horizontalScrollNeeded;

	@Override
	public Parent deepCopy() {
		return  copyBaseComponent();
	}

	@Override
	public ActionContext copyContext() {
		return copyBaseComponent();
	}

	@Override
	public Component copy() {
		return copyBaseComponent();
	}

	/**
	 * Routes the base lookup, and with it ActionContext.copyContext, to getStatistic. As a result
	 * every descriptor this node creates is a ContainerCalcDesc.
	 */
	@Override
	public ElementCalcDesc getElementStatistic(Long id) {
		return getStatistic(id);
	}

	public BaseComponent(String id, PositionMode layoutType) {
		super(id);
		this.layoutType = layoutType;
	}
	
	/**
	 * The depth is one more than the parent node's. A component placed straight in a body node
	 * (depth 1) is at depth 2, and its child is at depth 3.
	 */
	@Override
	public int getDepth() {
		return getParentNode().getDepth() + 1;
	}
	
	public SizeDesc getLayoutParams() {
		return layoutParams;
	}

	public void setLayoutParams(SizeDesc layoutParams) {
		this.layoutParams = layoutParams;
	}

	public PositionMode getLayoutType() {
		return layoutType;
	}

	public void setLayoutType(PositionMode layoutType) {
		this.layoutType = layoutType;
	}

	public boolean isScrollable() {
		return scrollable;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public JustifyMode getLayoutStyle() {
		return layoutStyle;
	}

	public void setLayoutStyle(JustifyMode layoutStyle) {
		this.layoutStyle = layoutStyle;
	}

	public boolean isClipped() {
		return clipped;
	}

	public void setClipped(boolean clipped) {
		this.clipped = clipped;
	}

	public GravityMode getLayoutAnchor() {
		return layoutAnchor;
	}

	public void setLayoutAnchor(GravityMode layoutAnchor) {
		this.layoutAnchor = layoutAnchor;
	}
	
	/**
	 * Pre-order walk. The visitor sees this node first, and a true result ends the walk at once.
	 * Otherwise the children are visited in insertion order with this node as their parent, null
	 * entries are skipped, and the first child subtree that returns true stops the rest. The
	 * method is synchronized, so two walks over the same container do not overlap.
	 */
	@Override
	protected synchronized boolean visit(ActionContext parent, Visitor visitor){
		if (!visitor.visit(this, parent)) {
			Component[] list = getChildren();
			for (Component child : list)
				if (child != null) {
					if(child.visit(this, visitor)) {
						return true;
					}
				}
		} else 
			return true;
		return false;
	}

	// Nested components report their parent element, top-level ones their owner
	public ActionContext getParentNode() {
		Component parent = getParentElement();
		// Top-level components have no parent element: BodyNode.addChild goes through
		// Container.addChild, which does not set one. The cast assumes the owner is an
		// ActionContext, as body nodes are.
		return parent != null ? parent : (ActionContext)getOwner();
	}
	public int getChildCount() {
		return childList.size();
	}
	/**
	 * Same create-on-first-ask rule as the base lookup, but with ContainerCalcDesc. The cast
	 * assumes nothing of another type was stored under this id through putStatistic.
	 */
	public ContainerCalcDesc getStatistic(Long id) {
		if (!stats.containsKey(id))
		   stats.put(id, new ContainerCalcDesc());
		return (ContainerCalcDesc)stats.get(id);
	}

	@Override
	public ViewCalcDesc getViewStatistic(Long id) {
		return getStatistic(id);
	}
	
	/**
	 * The recursion goes through each child's own setOwner, so nested containers pass the owner on
	 * down to every descendant.
	 */
	public void setOwner(Parent owner){
		super.setOwner(owner);
		for (Component child : getChildren()) {
			child.setOwner(owner);
		}
	}
	
	/**
	 * The owner handed down is this component's current one. A child added before this component
	 * gets an owner receives it later, when setOwner reaches it.
	 */
	@Override
	public void addChild(Component child) {
		childList.add(child);
		child.setParentElement(this);
		child.setOwner(getOwner());
	}
	
	@Override
	public Component[] getChildren() {
		Component[] list = new Component[childList.size()];
		childList.toArray(list);
		return list;
	}
	
	@Override
	public void clearChildren(){
		childList.clear();
	}
	
	
	/**
	 * Component.copy goes through ActionContext.copyContext and createEmpty, which give a fresh
	 * node of this class carrying the common fields; the layout fields follow. The SizeDesc is
	 * rebuilt so the copy can be changed on its own, while the enum values are shared. Each child
	 * is copied and added through addChild, so it is linked to the copy and takes whatever owner
	 * the copy has at that moment. The scroll-needed flags and the kept-as-given settings below
	 * are not carried over.
	 */
	public BaseComponent copyBaseComponent() {
		BaseComponent c = (BaseComponent)super.copy();
		if (layoutType != null)
			c.setLayoutType(layoutType);
		if (layoutParams != null)
			c.setLayoutParams(new SizeDesc(layoutParams.getSize(), layoutParams.getUnit()));
		if (layoutStyle != null)
			c.setLayoutStyle(layoutStyle);
		if (layoutAnchor != null)
			c.setLayoutAnchor(layoutAnchor);
		c.setClipped(clipped);
		c.setScrollable(scrollable);
		for (Component child : getChildren()) {
			c.addChild(child.copy());
		}
		return c;
	}	

	// Other names callers use for the members above: the vertical scroll flag is scrollable, the
	// horizontal one clipped.
	public void setScrollVertical(boolean scroll) {
		setScrollable(scroll);
	}

	/**
	 * setScrollHorizontal writes clipped, which also feeds hasUnlimitedHeight, hasUnboundedWidth
	 * and isUnboundedWidth below.
	 */
	public void setScrollHorizontal(boolean scroll) {
		setClipped(scroll);
	}

	public boolean hasVerticalScroll() {
		return isScrollable();
	}

	public boolean hasHorizontalScroll() {
		return isClipped();
	}

	public boolean isVerticalScroll() {
		return isScrollable();
	}

	public boolean isHorizontalScroll() {
		return isClipped();
	}

	// Box, FlowLayout2 and TableLayout name the axes swapped, as their passes do: "unlimited
	// height" is read in the width pass.
	public boolean hasUnlimitedHeight() {
		return isClipped();
	}

	public boolean hasUnboundedHeight() {
		return isScrollable();
	}

	public boolean hasUnlimitedWidth() {
		// These four getters cross the fields. Unlimited height and unbounded width read clipped;
		// unbounded height and unlimited width read scrollable.
		return isScrollable();
	}

	public boolean hasUnboundedWidth() {
		return isClipped();
	}

	public boolean isUnboundedWidth() {
		return isClipped();
	}

	public void setVerticalScrollNeeded(boolean needed) {
		verticalScrollNeeded = needed;
	}

	public void setHorizontalScrollNeeded(boolean needed) {
		horizontalScrollNeeded = needed;
	}

	// Read by ChildrenLayout with swapped axis names: the width pass asks isExpandHeight.
	public boolean isExpandHeight() {
		return horizontalScrollNeeded;
	}

	public boolean isExpandWidth() {
		return verticalScrollNeeded;
	}

	/**
	 * Inner border, inner space, inner spacing, child spacing and layout params are all one field.
	 * getInnerBorder returns whatever the last of those setters stored.
	 */
	public SizeDesc getInnerBorder() {
		return getLayoutParams();
	}

	public void setInnerBorder(SizeDesc border) {
		setLayoutParams(border);
	}

	public void setInnerAlign(JustifyMode align) {
		setLayoutStyle(align);
	}

	public void setInnerJustify(JustifyMode align) {
		setLayoutStyle(align);
	}

	public void setInnerVAlign(GravityMode valign) {
		setLayoutAnchor(valign);
	}

	public void addControl(Component child) {
		addChild(child);
	}

	public BaseComponent copyContainer() {
		return copyBaseComponent();
	}

	public BaseComponent copy10() {
		return copyBaseComponent();
	}

	public ContainerCalcDesc getContainerCalc(Long id) {
		return getStatistic(id);
	}

	public ContainerCalcDesc getContainerCalcDesc(Long id) {
		return getStatistic(id);
	}

	public ContainerCalcDesc getContainerDesc(Long id) {
		return getStatistic(id);
	}

	@Override
	public ContainerCalcDesc getCalcDesc(Long id) {
		return getStatistic(id);
	}

	@Override
	public ContainerCalcDesc getCalc(Long id) {
		return getStatistic(id);
	}

	@Override
	public ContainerCalcDesc getViewCalc(Long id) {
		return getStatistic(id);
	}

	@Override
	public ContainerCalcDesc getViewCalcDesc(Long id) {
		return getStatistic(id);
	}

	// Names the built-in screens (stub/RideScreenBuilder) use: the inner border, align and valign
	// that the container parser sets, the background image and the child list.
	public void setInnerSpace(SizeDesc border) {
		setLayoutParams(border);
	}

	public void setInnerSpacing(SizeDesc border) {
		setLayoutParams(border);
	}

	public void setChildSpacing(SizeDesc border) {
		setLayoutParams(border);
	}

	// The popup skin (RideScreenBuilder.getSkin) gives its containers' inner border so.
	@Override
	public void setSpacing(SizeDesc border) {
		// Writes both the component's own spacing and the layout params, so getSpacing and
		// getInnerBorder agree afterwards.
		super.setSpacing(border);
		setLayoutParams(border);
	}

	public void setInnerGravity(GravityMode valign) {
		setLayoutAnchor(valign);
	}

	public void setInnerGravityMode(GravityMode valign) {
		setLayoutAnchor(valign);
	}

	public void setInnerVerticalAlign(GravityMode valign) {
		setLayoutAnchor(valign);
	}

	public void setChildrenGravity(GravityMode valign) {
		setLayoutAnchor(valign);
	}

	public void setTextGravity(GravityMode valign) {
		setLayoutAnchor(valign);
	}

	public void setInnerJustifyMode(JustifyMode align) {
		setLayoutStyle(align);
	}

	public void setInnerHorizontalAlign(JustifyMode align) {
		setLayoutStyle(align);
	}

	public void setChildrenJustify(JustifyMode align) {
		setLayoutStyle(align);
	}

	public void setContentJustify(JustifyMode align) {
		setLayoutStyle(align);
	}

	public void setTextJustify(JustifyMode align) {
		setLayoutStyle(align);
	}

	/**
	 * Sets both flags to the same value, so all the crossed getters above then return it.
	 */
	public void setScrollEnabled(boolean scroll) {
		setScrollVertical(scroll);
		setScrollHorizontal(scroll);
	}

	/**
	 * Stores the literal in Component's border literal, the same field that getBackgroundImage
	 * reads.
	 */
	public void setAction(ActionLiteral image) {
		setBorder(image);
	}

	public void addContainer(Component child) {
		addChild(child);
	}

	// Settings the built-in screens give that no layout, view or parser reads: kept as given.
	private boolean enabled, reversed, equalCells, distributeEvenly, fillParent, expanded;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	public void setEqualCells(boolean equalCells) {
		this.equalCells = equalCells;
	}

	public void setDistributeEvenly(boolean distributeEvenly) {
		this.distributeEvenly = distributeEvenly;
	}

	public void setFillParent(boolean fillParent) {
		this.fillParent = fillParent;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
