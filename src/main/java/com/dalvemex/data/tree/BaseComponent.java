package com.dalvemex.data.tree;

import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.PositionMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.visitor.Visitor;

import java.util.ArrayList;

/**
 * Component that holds its own children and passes its owner down to them.
 */
public abstract class BaseComponent extends Component implements Parent {

	private SizeDesc layoutParams;
	private JustifyMode layoutStyle;
	private GravityMode layoutAnchor;
	private boolean clipped;
	private boolean scrollable;
	private ArrayList<Component> childList = new ArrayList<Component>();
	private PositionMode layoutType;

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

	@Override
	public ElementCalcDesc getElementStatistic(Long id) {
		return getStatistic(id);
	}

	public BaseComponent(String id, PositionMode layoutType) {
		super(id);
		this.layoutType = layoutType;
	}
	
	@Override
	public int getDepth() {
		// One deeper than the parent element, or than the owner for a top-level component.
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
	
	@Override
	protected synchronized boolean visit(ActionContext parent, Visitor visitor){
		// Null entries are skipped; the snapshot array means children added during the visit are
		// not walked.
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
		// Without a parent element the owner must be an ActionContext; with neither, null is
		// returned and getDepth fails.
		return parent != null ? parent : (ActionContext)getOwner();
	}
	public int getChildCount() {
		return childList.size();
	}
	public ContainerCalcDesc getStatistic(Long id) {
		if (!stats.containsKey(id))
		   stats.put(id, new ContainerCalcDesc());
		// Any entry stored through putStatistic for this id must be a ContainerCalcDesc, or the
		// cast fails.
		return (ContainerCalcDesc)stats.get(id);
	}

	@Override
	public ViewCalcDesc getViewStatistic(Long id) {
		return getStatistic(id);
	}
	
	public void setOwner(Parent owner){
		super.setOwner(owner);
		// Only current children are updated; each BaseComponent child passes the owner further
		// down.
		for (Component child : getChildren()) {
			child.setOwner(owner);
		}
	}
	
	@Override
	public void addChild(Component child) {
		childList.add(child);
		// The child takes the owner as it is now, so a later owner change needs setOwner to reach
		// it.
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
	
	
	public BaseComponent copyBaseComponent() {
		// The copy comes back without owner or parent element, so children added below start with
		// a null owner.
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

}
