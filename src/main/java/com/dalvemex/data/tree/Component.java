package com.dalvemex.data.tree;

import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.visitor.Visitor;

/**
 * Leaf node identified by id; its statistics are ViewCalcDesc entries created on first lookup.
 */
public abstract class Component extends ActionContext {

	private ActionGroup style;
	private JustifyMode bounds;
	private GravityMode background;
	private ActionLiteral border;
	private int zOrder;
	private int tabIndex;
	private SizeDesc marginLeft, marginTop, marginRight, marginBottom;
	private SizeDesc paddingLeft, paddingTop, paddingRight, paddingBottom;
	private SizeDesc radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft;
	private SizeDesc width, height, maxWidth;
	private Component parentElement;
	private Parent owner;
	private int visibility = 0;
	private int layoutFlags = 0;
	private String id;

	@Override
	public ElementCalcDesc getElementStatistic(Long id) {
		// Follows getViewStatistic, so a subclass changes the statistic type by overriding that
		// method.
		return getViewStatistic(id);
	}

	@Override
	public ActionContext copyContext() {
		return copy();
	}

	public Component(String id) {
		super();
		this.id = id;
	}

	public ViewCalcDesc getViewStatistic(Long id) {
		if (!stats.containsKey(id)) {
			stats.put(id, new ViewCalcDesc()); 
		}
		// Any entry stored through putStatistic for this id must be a ViewCalcDesc, or the cast
		// fails.
		return (ViewCalcDesc)stats.get(id);	
	}

	public int getVisibility() {
		return visibility;
	}

	public void setVisibility(int visibility) {
		this.visibility = visibility;
	}

	public ActionGroup getStyle() {
		return style;
	}

	public void setStyle(ActionGroup style) {
		this.style = style;
	}

	// A layout style set on the parent overrides the component's own bounds
	public JustifyMode getEffectiveBounds() {
		// Only a BaseComponent parent can override; otherwise the component's own value, possibly
		// null, is returned.
		if (parentElement != null && parentElement instanceof BaseComponent) {
			JustifyMode layoutStyle = ((BaseComponent)parentElement).getLayoutStyle();
			if (layoutStyle != null) {
				return layoutStyle;
			}
		} 
		return bounds;
	}

	public void setBounds(JustifyMode bounds) {
		this.bounds = bounds;
	}

	public ActionLiteral getBorder() {
		return border;
	}

	public void setBorder(ActionLiteral border) {
		this.border = border;
	}

	public int getZOrder() {
		return zOrder;
	}

	public void setZOrder(int zOrder) {
		this.zOrder = zOrder;
	}

	public SizeDesc getMarginLeft() {
		return marginLeft;
	}

	public void setMarginLeft(SizeDesc marginLeft) {
		this.marginLeft = marginLeft;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}
	
	public SizeDesc getMarginTop() {
		return marginTop;
	}

	public void setMarginTop(SizeDesc marginTop) {
		this.marginTop = marginTop;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public SizeDesc getMarginBottom() {
		return marginBottom;
	}

	public void setMarginBottom(SizeDesc marginBottom) {
		this.marginBottom = marginBottom;
	}

	public SizeDesc getPaddingLeft() {
		return paddingLeft;
	}

	public void setPaddingLeft(SizeDesc paddingLeft) {
		this.paddingLeft = paddingLeft;
	}

	public SizeDesc getPaddingTop() {
		return paddingTop;
	}

	public void setPaddingTop(SizeDesc paddingTop) {
		this.paddingTop = paddingTop;
	}

	public SizeDesc getPaddingRight() {
		return paddingRight;
	}

	public void setPaddingRight(SizeDesc paddingRight) {
		this.paddingRight = paddingRight;
	}

	public SizeDesc getPaddingBottom() {
		return paddingBottom;
	}

	public void setPaddingBottom(SizeDesc paddingBottom) {
		this.paddingBottom = paddingBottom;
	}

	public SizeDesc getRadiusTopLeft() {
		return radiusTopLeft;
	}

	public void setRadiusTopLeft(SizeDesc radiusTopLeft) {
		this.radiusTopLeft = radiusTopLeft;
	}

	public SizeDesc getRadiusTopRight() {
		return radiusTopRight;
	}

	public void setRadiusTopRight(SizeDesc radiusTopRight) {
		this.radiusTopRight = radiusTopRight;
	}

	public SizeDesc getRadiusBottomRight() {
		return radiusBottomRight;
	}

	public void setRadiusBottomRight(SizeDesc radiusBottomRight) {
		this.radiusBottomRight = radiusBottomRight;
	}

	public Component getParentElement() {
		return parentElement;
	}

	public void setParentElement(Component parentElement) {
		// Only stores the link; the parent's child list is not touched.
		this.parentElement = parentElement;
	}

	public Parent getOwner() {
		return owner;
	}

	public void setOwner(Parent owner) {
		// Sets this component only; BaseComponent also passes it to its children.
		this.owner = owner;
	}

	// A layout anchor set on the parent overrides the component's own background
	public GravityMode getEffectiveBackground() {
		// Only a BaseComponent parent can override; otherwise the component's own value, possibly
		// null, is returned.
		if (parentElement != null && parentElement instanceof BaseComponent) {
			GravityMode layoutAnchor = ((BaseComponent)parentElement).getLayoutAnchor();
			if (layoutAnchor != null) {
				return layoutAnchor;
			}
		}
		return background;
	}

	public void setBackground(GravityMode background) {
		this.background = background;
	}

	public SizeDesc getMarginRight() {
		return marginRight;
	}

	public void setMarginRight(SizeDesc marginRight) {
		this.marginRight = marginRight;
	}

	public SizeDesc getRadiusBottomLeft() {
		return radiusBottomLeft;
	}

	public void setRadiusBottomLeft(SizeDesc radiusBottomLeft) {
		this.radiusBottomLeft = radiusBottomLeft;
	}

	public SizeDesc getWidth() {
		return width;
	}

	public void setWidth(SizeDesc width) {
		this.width = width;
	}

	public SizeDesc getHeight() {
		return height;
	}

	public void setHeight(SizeDesc height) {
		this.height = height;
	}

	public SizeDesc getMaxWidth() {
		return maxWidth;
	}

	public void setMaxWidth(SizeDesc maxWidth) {
		this.maxWidth = maxWidth;
	}
	
	public int getLayoutFlags() {
		return layoutFlags;
	}

	public void setLayoutFlags(int layoutFlags) {
		this.layoutFlags = layoutFlags;
	}

	@Override
	protected boolean visit(ActionContext parent, Visitor visitor){
		// True tells the caller to stop the traversal.
		return visitor.visit(this, parent);
	}

	public Component copy() {
		// The new element comes from createEmpty with statistics copied; parent element and owner
		// are left unset.
		Component element = (Component)super.copyContext();
		// A null id becomes the text "null" in the copy, because String.valueOf takes the Object
		// overload.
		element.id = String.valueOf(id);
		if (style != null) {
			// Style and border are rebound to the new element rather than shared.
			element.setStyle(style.copyGroup(element));
		}
		if (bounds != null) {
			// Enum values are shared; every SizeDesc below is rebuilt so edits to the copy stay
			// local.
			element.setBounds(bounds);
		}
		if (background != null) {
			element.setBackground(background);
		}
		if (border != null) {
			element.setBorder(border.copyWithText(element));
		}
		// Primitive fields are copied unconditionally, including zero.
		element.setZOrder(zOrder);
		if (marginLeft != null) {
			element.setMarginLeft(new SizeDesc(marginLeft.getSize(), marginLeft.getUnit()));
		}
		element.setTabIndex(tabIndex);
		if (marginTop != null) {
			element.setMarginTop(new SizeDesc(marginTop.getSize(), marginTop.getUnit()));
		}
		if (marginRight != null) {
			element.setMarginRight(new SizeDesc(marginRight.getSize(), marginRight.getUnit()));
		}
		if (marginBottom != null) {
			element.setMarginBottom(new SizeDesc(marginBottom.getSize(), marginBottom.getUnit()));
		}
		if (paddingLeft != null) {
			element.setPaddingLeft(new SizeDesc(paddingLeft.getSize(), paddingLeft.getUnit()));
		}
		if (paddingTop != null) {
			element.setPaddingTop(new SizeDesc(paddingTop.getSize(), paddingTop.getUnit()));
		}
		if (paddingRight != null) {
			element.setPaddingRight(new SizeDesc(paddingRight.getSize(), paddingRight.getUnit()));
		}
		if (paddingBottom != null) {
			element.setPaddingBottom(new SizeDesc(paddingBottom.getSize(), paddingBottom.getUnit()));
		}
		if (radiusTopLeft != null) {
			element.setRadiusTopLeft(new SizeDesc(radiusTopLeft.getSize(), radiusTopLeft.getUnit()));
		}
		if (radiusTopRight != null) {
			element.setRadiusTopRight(new SizeDesc(radiusTopRight.getSize(), radiusTopRight.getUnit()));
		}
		if (radiusBottomRight != null) {
			element.setRadiusBottomRight(new SizeDesc(radiusBottomRight.getSize(), radiusBottomRight.getUnit()));
		}
		if (radiusBottomLeft != null) {
			element.setRadiusBottomLeft(new SizeDesc(radiusBottomLeft.getSize(), radiusBottomLeft.getUnit()));
		}
		if (width != null) {
			element.setWidth(new SizeDesc(width.getSize(), width.getUnit()));
		}
		if (height != null) {
			element.setHeight(new SizeDesc(height.getSize(), height.getUnit()));
		}
		if (maxWidth != null) {
			element.setMaxWidth(new SizeDesc(maxWidth.getSize(), maxWidth.getUnit()));
		}
		element.setVisibility(getVisibility());
		return element;
	}
	
	@Override
	public String toString(){
		return String.format("{%s [id: %s]}", 
				this.getClass().getName(),
				getId());
	}

}
