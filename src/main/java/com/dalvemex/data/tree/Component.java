/*
 * A node of the screen tree that carries the visual settings of one control: margins, paddings,
 * corner radii, sizes, colours, justify and gravity modes, an action group and a literal. It links
 * to its parent component and to an owner. Its effective justify and gravity come from the parent
 * container whenever that container sets its own. copy builds a fresh node through
 * ActionContext.copyContext and the subclass's createEmpty, then duplicates each setting with new
 * SizeDesc objects and rebinds the action group and literal to the copy. Many members near the end
 * are extra names for the same fields.
 */
package com.dalvemex.data.tree;

import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.model.Attribute;
import com.dalvemex.data.visitor.Visitor;

public abstract class Component extends ActionContext {

	/**
	 * The action group that getOnClick returns. setStyle and every onClick-named or action-named
	 * setter write it.
	 */
	private ActionGroup style;
	/**
	 * The component's own justify mode. getEffectiveBounds may return the parent's mode instead.
	 */
	private JustifyMode bounds;
	/**
	 * The component's own gravity mode. getEffectiveBackground may return the parent's mode
	 * instead.
	 */
	private GravityMode background;
	/**
	 * The literal that getBorder and getBackgroundImage return. copy rebinds it to the copy
	 * through copyWithText.
	 */
	private ActionLiteral border;
	/**
	 * Also holds the record index of a feed item copy, and the z-index, layer and position set
	 * through the aliases below.
	 */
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
	private String name;
	private Attribute namespace;
	/**
	 * The background colour starts at -1 rather than 0; the border colour starts at 0.
	 */
	private int backgroundColor = -1, borderColor;
	private SizeDesc borderWidth, minWidth, minHeight, maxHeight, spacing;
	private int weight;
	/**
	 * Set when a template copy is made for a feed. copy does not carry this field, nor the owner,
	 * the parent element or the layout flags.
	 */
	private DataSource feedSource;

	/**
	 * Routes the base lookup, and with it ActionContext.copyContext, to getViewStatistic. A
	 * component's descriptors are therefore ViewCalcDesc entries unless a subclass routes the
	 * lookup elsewhere.
	 */
	@Override
	public ElementCalcDesc getElementStatistic(Long id) {
		return getViewStatistic(id);
	}

	/**
	 * Makes the base copy entry point return a full component copy rather than only the copied
	 * descriptors.
	 */
	@Override
	public ActionContext copyContext() {
		return copy();
	}

	public Component(String id) {
		super();
		this.id = id;
	}

	/**
	 * Creates and keeps a ViewCalcDesc the first time an id is asked for. The cast assumes nothing
	 * of another type was stored under that id.
	 */
	public ViewCalcDesc getViewStatistic(Long id) {
		if (!stats.containsKey(id)) {
			stats.put(id, new ViewCalcDesc()); 
		}
		return (ViewCalcDesc)stats.get(id);	
	}

	public int getVisibility() {
		return visibility;
	}

	public void setVisibility(int visibility) {
		this.visibility = visibility;
	}

	public ActionGroup getOnClick() {
		return style;
	}

	public void setStyle(ActionGroup style) {
		this.style = style;
	}

	// A layout style set on the parent overrides the component's own bounds
	public JustifyMode getEffectiveBounds() {
		// Example: a child with its own bounds inside a container whose layout style is set gets
		// the container's style. When that style is null, or the parent is not a BaseComponent,
		// the child's own value is returned, and that value may be null.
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

	/**
	 * Set by BaseComponent.addChild. Components put straight into a body node keep it null, and
	 * getParentNode and the effective-value getters rely on that.
	 */
	public void setParentElement(Component parentElement) {
		this.parentElement = parentElement;
	}

	public Parent getOwner() {
		return owner;
	}

	/**
	 * BaseComponent overrides this to pass the owner to its children as well.
	 */
	public void setOwner(Parent owner) {
		this.owner = owner;
	}

	// A layout anchor set on the parent overrides the component's own background
	public GravityMode getEffectiveBackground() {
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
	
	/**
	 * The layout flags double as the feed document hash; copy leaves the copy's flags at 0.
	 */
	public int getLayoutFlags() {
		return layoutFlags;
	}

	public void setLayoutFlags(int layoutFlags) {
		this.layoutFlags = layoutFlags;
	}

	/**
	 * A plain component has no children to walk, so the visitor's answer is the result; containers
	 * override this.
	 */
	@Override
	protected boolean visit(ActionContext parent, Visitor visitor){
		return visitor.visit(this, parent);
	}

	public Component copy() {
		// Calls ActionContext.copyContext directly, bypassing this class's override, which would
		// loop back into copy. The result comes from the subclass's createEmpty with its
		// descriptors already copied.
		Component element = (Component)super.copyContext();
		// String.valueOf turns a null id into the text "null" on the copy.
		element.id = String.valueOf(id);
		if (style != null) {
			// The action group and the literal are copied with the new element as their context,
			// so the copy's actions refer to the copy.
			element.setStyle(style.copyGroup(element));
		}
		if (bounds != null) {
			// Enum values are shared. Each SizeDesc below is rebuilt from its size and unit, so
			// the copy's sizes can change without touching this component.
			element.setBounds(bounds);
		}
		if (background != null) {
			element.setBackground(background);
		}
		if (border != null) {
			element.setBorder(border.copyWithText(element));
		}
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
		// The remaining fields are assigned as they are; the namespace reference is shared with
		// the copy.
		element.setVisibility(getVisibility());
		element.name = name;
		element.namespace = namespace;
		element.backgroundColor = backgroundColor;
		element.borderColor = borderColor;
		element.weight = weight;
		element.borderWidth = copySize(borderWidth);
		element.minWidth = copySize(minWidth);
		element.minHeight = copySize(minHeight);
		element.maxHeight = copySize(maxHeight);
		element.spacing = copySize(spacing);
		return element;
	}
	
	/**
	 * Null stays null; otherwise the result is a new SizeDesc with the same size and unit.
	 */
	private static SizeDesc copySize(SizeDesc size) {
		return size == null ? null : new SizeDesc(size.getSize(), size.getUnit());
	}

	@Override
	public String toString(){
		// For a component with id ok this gives text of the form {<class name> [id: ok]}.
		return String.format("{%s [id: %s]}", 
				this.getClass().getName(),
				getId());
	}

	/**
	 * The name controls are found by (NodeUtils.findByName). Parsed controls carry only an id,
	 * which then serves as the name; feed items get generated names (NameGenerator).
	 */
	public String getName() {
		return name != null ? name : getId();
	}

	public void setName(String name) {
		this.name = name;
	}

	public Attribute getNamespace() {
		return namespace;
	}

	public void setNamespace(Attribute namespace) {
		this.namespace = namespace;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public SizeDesc getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(SizeDesc borderWidth) {
		this.borderWidth = borderWidth;
	}

	public SizeDesc getMinWidth() {
		return minWidth;
	}

	public void setMinWidth(SizeDesc minWidth) {
		this.minWidth = minWidth;
	}

	public SizeDesc getMinHeight() {
		return minHeight;
	}

	public void setMinHeight(SizeDesc minHeight) {
		this.minHeight = minHeight;
	}

	public SizeDesc getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(SizeDesc maxHeight) {
		this.maxHeight = maxHeight;
	}

	public SizeDesc getSpacing() {
		return spacing;
	}

	public void setSpacing(SizeDesc spacing) {
		this.spacing = spacing;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	/**
	 * The feed a template copy was made for.
	 */
	public DataSource getFeedSource() {
		return feedSource;
	}

	public void setFeedSource(DataSource feedSource) {
		this.feedSource = feedSource;
	}

	// Other names callers use for the members above.
	public DataSource getDataSource() {
		return getFeedSource();
	}

	public void setDataSource(DataSource feedSource) {
		setFeedSource(feedSource);
	}

	/**
	 * The record index of a feed item copy: NameGenerator writes it as the z-index.
	 */
	public int getPosition() {
		return getZOrder();
	}

	public void setPosition(int position) {
		setZOrder(position);
	}

	public void setZIndex(int zIndex) {
		setZOrder(zIndex);
	}

	public void setLayer(int layer) {
		setZOrder(layer);
	}

	/**
	 * Every justify getter returns the effective value, while the setters write only this
	 * component's own bounds. A getter can therefore differ from what was just set when the parent
	 * sets a layout style.
	 */
	public JustifyMode getJustify() {
		return getEffectiveBounds();
	}

	public JustifyMode getJustifyMode() {
		return getEffectiveBounds();
	}

	public void setJustify(JustifyMode justify) {
		setBounds(justify);
	}

	public void setAlign(JustifyMode justify) {
		setBounds(justify);
	}

	public void setJustifyMode(JustifyMode justify) {
		setBounds(justify);
	}

	/**
	 * The gravity getters likewise return the effective value, taken from the parent's layout
	 * anchor when one is set.
	 */
	public GravityMode getGravity() {
		return getEffectiveBackground();
	}

	public GravityMode getGravityMode() {
		return getEffectiveBackground();
	}

	public void setGravity(GravityMode gravity) {
		setBackground(gravity);
	}

	public void setVAlign(GravityMode gravity) {
		setBackground(gravity);
	}

	public void setGravityMode(GravityMode gravity) {
		setBackground(gravity);
	}

	public void setOnClick(ActionGroup onClick) {
		setStyle(onClick);
	}

	public void setActions(ActionGroup onClick) {
		setStyle(onClick);
	}

	public void setActionGroup(ActionGroup onClick) {
		setStyle(onClick);
	}

	public ActionLiteral getBackgroundImage() {
		return getBorder();
	}

	/**
	 * setBackground has three overloads with different targets: a GravityMode sets the gravity, an
	 * ActionLiteral sets the literal and an int sets the background colour.
	 */
	public void setBackground(ActionLiteral image) {
		setBorder(image);
	}

	/**
	 * Overloaded with setBorder(ActionLiteral): this one writes the border width, not the literal.
	 * A bare null argument matches both overloads and does not compile.
	 */
	public void setBorder(SizeDesc borderWidth) {
		setBorderWidth(borderWidth);
	}

	public SizeDesc getBorderSize() {
		return getBorderWidth();
	}

	public ActionGroup getOnClickAction() {
		return getOnClick();
	}

	/**
	 * A feed keeps the hash of the document it was synced for in its layout flags, which copies
	 * do not carry over.
	 */
	public int getUniqueId() {
		return getLayoutFlags();
	}

	public void setDocumentHash(int hash) {
		setLayoutFlags(hash);
	}

	/**
	 * Parent and owner are the same field here. getReference and getParentComponent return the
	 * parent component instead.
	 */
	public Parent getParent() {
		return getOwner();
	}

	public Component getReference() {
		return getParentElement();
	}

	public void setParent(Parent owner) {
		setOwner(owner);
	}

	/**
	 * Overloaded with setParent(Parent): a Parent argument sets the owner, a Component argument
	 * sets the parent element. A BaseComponent is both, so passing one without a cast does not
	 * compile.
	 */
	public void setParent(Component parent) {
		setParentElement(parent);
	}

	public Parent getParentContainer() {
		return getOwner();
	}

	public Component getParentComponent() {
		return getParentElement();
	}

	@Override
	public ViewCalcDesc getCalcDesc(Long id) {
		return getViewStatistic(id);
	}

	/**
	 * Goes through getCalcDesc, so a subclass override of getCalcDesc, such as BaseComponent's,
	 * decides the returned type.
	 */
	@Override
	public ViewCalcDesc getCalc(Long id) {
		return getCalcDesc(id);
	}

	@Override
	public ViewCalcDesc getViewCalc(Long id) {
		return getViewStatistic(id);
	}

	public ViewCalcDesc getViewCalcDesc(Long id) {
		return getViewStatistic(id);
	}

	public ViewCalcDesc viewCalcFor(Long id) {
		return getViewStatistic(id);
	}

	public ViewCalcDesc getLayoutCalcDesc(Long id) {
		return getViewStatistic(id);
	}

	// The layout calculators name their axes swapped (the vertical pass sizes the width across the
	// screen from "height" and takes top/bottom margins and paddings along x), so these engine
	// names read the crossing member of the model, which keeps the project XML's own names. The
	// views draw the engine's top, right, bottom and left sides as left, top, right and bottom.
	public SizeDesc getWidthSize() {
		return getHeight();
	}

	public SizeDesc getHeightSize() {
		return getWidth();
	}

	/**
	 * Unlike getWidthSize and getHeightSize above, these two return the model's members under
	 * their own names.
	 */
	public SizeDesc getWidthDesc() {
		return getWidth();
	}

	public SizeDesc getHeightDesc() {
		return getHeight();
	}

	public SizeDesc getLeftMarginSize() {
		return getMarginBottom();
	}

	public SizeDesc getTopMarginSize() {
		return getMarginLeft();
	}

	public SizeDesc getRightMarginSize() {
		return getMarginTop();
	}

	public SizeDesc getBottomMarginSize() {
		return getMarginRight();
	}

	public SizeDesc getPaddingLeftSize() {
		return getPaddingBottom();
	}

	public SizeDesc getPaddingTopSize() {
		return getPaddingLeft();
	}

	public SizeDesc getPaddingRightSize() {
		return getPaddingTop();
	}

	public SizeDesc getPaddingBottomSize() {
		return getPaddingRight();
	}

	/**
	 * The radius getters are not crossed: each returns the member of its own name.
	 */
	public SizeDesc getRadiusTopLeftSize() {
		return getRadiusTopLeft();
	}

	public SizeDesc getRadiusTopRightSize() {
		return getRadiusTopRight();
	}

	public SizeDesc getRadiusBottomLeftSize() {
		return getRadiusBottomLeft();
	}

	public SizeDesc getRadiusBottomRightSize() {
		return getRadiusBottomRight();
	}

	// Names the built-in screens (stub/RideScreenBuilder) use for the members above.
	public void setCornerRadius(SizeDesc radius) {
		// All four corners share this one SizeDesc object; a later copy gives each corner its own.
		setRadiusTopLeft(radius);
		setRadiusTopRight(radius);
		setRadiusBottomRight(radius);
		setRadiusBottomLeft(radius);
	}

	public void setHorizontalAlign(JustifyMode justify) {
		setBounds(justify);
	}

	public void setContentGravity(GravityMode gravity) {
		setBackground(gravity);
	}

	public void setVerticalAlign(GravityMode gravity) {
		setBackground(gravity);
	}

	public void setLiteral(ActionLiteral image) {
		setBorder(image);
	}

	public void setBackgroundSource(ActionLiteral image) {
		setBorder(image);
	}

	public void setValueSource(ActionLiteral image) {
		setBorder(image);
	}

	public void setTag(ActionLiteral image) {
		setBorder(image);
	}

	public void setOnClickAction(ActionGroup onClick) {
		setStyle(onClick);
	}

	/**
	 * An ActionGroup argument writes the click actions. BaseComponent.setAction takes a literal
	 * and writes the literal field instead.
	 */
	public void setAction(ActionGroup onClick) {
		setStyle(onClick);
	}

	public void setControlId(String id) {
		setId(id);
	}

	/**
	 * Overloaded with setTag(ActionLiteral). A String changes the component's id, and with it the
	 * default name, while a literal goes to the literal field.
	 */
	public void setTag(String id) {
		setId(id);
	}

	public void setBackground(int color) {
		setBackgroundColor(color);
	}

	public void setControlWidth(SizeDesc width) {
		setWidth(width);
	}

	public void setLayoutWidth(SizeDesc width) {
		setWidth(width);
	}

	public void setControlHeight(SizeDesc height) {
		setHeight(height);
	}

	public void setLayoutHeight(SizeDesc height) {
		setHeight(height);
	}

	// Settings the built-in screens give that no layout, view or parser reads: kept as given.
	// Subclasses that hold the property override them (ViewDesc: highlight colour; LabeledItem:
	// hint and hint colour; TextWidget: the int width and height).
	private boolean focusable, clickable, selectable, hidden, resizable, animated, excludedFromCalc,
			swipeable, clipToBounds;
	private int elevation, transparency, borderStyle, tint, hintColor, highlightColor, refreshInterval;
	private int pixelPadding, pixelWidth, pixelHeight, pixelSpacing, pixelBorderWidth;
	private String hint;

	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void setResizable(boolean resizable) {
		this.resizable = resizable;
	}

	public void setAnimated(boolean animated) {
		this.animated = animated;
	}

	public void setExcludedFromCalc(boolean excludedFromCalc) {
		this.excludedFromCalc = excludedFromCalc;
	}

	public void setSwipeable(boolean swipeable) {
		this.swipeable = swipeable;
	}

	public void setClipToBounds(boolean clipToBounds) {
		this.clipToBounds = clipToBounds;
	}

	public void setElevation(int elevation) {
		this.elevation = elevation;
	}

	public void setTransparency(int transparency) {
		this.transparency = transparency;
	}

	public void setBorderStyle(int borderStyle) {
		this.borderStyle = borderStyle;
	}

	public void setTint(int tint) {
		this.tint = tint;
	}

	public void setTintColor(int tint) {
		setTint(tint);
	}

	public void setHintColor(int hintColor) {
		this.hintColor = hintColor;
	}

	public void setHighlightColor(int highlightColor) {
		this.highlightColor = highlightColor;
	}

	public void setSelectedColor(int highlightColor) {
		setHighlightColor(highlightColor);
	}

	public void setRefreshInterval(int refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	public void setRefreshRate(int refreshInterval) {
		setRefreshInterval(refreshInterval);
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setPadding(int padding) {
		this.pixelPadding = padding;
	}

	/**
	 * setWidth(int) and setHeight(int) only fill pixel fields here. getWidth and getHeight keep
	 * returning the SizeDesc values unless a subclass overrides them.
	 */
	public void setWidth(int width) {
		this.pixelWidth = width;
	}

	public void setHeight(int height) {
		this.pixelHeight = height;
	}

	public void setSpacing(int spacing) {
		this.pixelSpacing = spacing;
	}

	public void setBorderWidth(int borderWidth) {
		this.pixelBorderWidth = borderWidth;
	}

	public String getHint() {
		return hint;
	}

	public String getWidgetId() {
		return getId();
	}

	/**
	 * Returns the same literal as getBorder; the setBackground overloads, by contrast, reach three
	 * different fields.
	 */
	public ActionLiteral getBackground() {
		return getBackgroundImage();
	}

	public JustifyMode getHorizontalAlign() {
		return getEffectiveBounds();
	}

	public GravityMode getVerticalAlign() {
		return getEffectiveBackground();
	}

	/**
	 * Maps each descriptor class to its view-type number. The map is static, so a number holds for
	 * the whole process and across all instances.
	 */
	private static final java.util.Map<Class<?>, Integer> VIEW_TYPES = new java.util.HashMap<Class<?>, Integer>();

	public int getViewType() {
		// one small number per descriptor class: the feeds keep their pools of reusable views by it
		synchronized (VIEW_TYPES) {
			// Numbers are handed out in order of first request, under the lock so that two first
			// requests cannot share a number. The number a class gets therefore depends on call
			// order.
			Integer type = VIEW_TYPES.get(getClass());
			if (type == null) {
				// The map size before the put is the next free number: with two classes already
				// stored, a third class gets 2.
				type = VIEW_TYPES.size();
				VIEW_TYPES.put(getClass(), type);
			}
			return type;
		}
	}
}
