/*
 * Static helpers that run visitors over a node tree and build or change components. The lookups
 * hand a fresh AttributeCollector, NameFilter or ClassCollector to accept on the start node, then
 * read the result the visitor gathered. parseValueMap and applyStyles split a comma-separated list
 * of names and resolve each name through findByName against a screen. createErrorView and
 * createLoadingView build an image-source component and share configureView for its fixed layout.
 */
package com.dalvemex.data.helpers;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.BodyNode;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.tree.Labeled;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.BackgroundDescriptor;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.ControlRadioButton;
import com.dalvemex.data.description.DefaultDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.LabeledItem;
import com.dalvemex.data.description.RadioGroupDesc;
import com.dalvemex.data.description.TextDesc;
import com.dalvemex.data.description.ThumbnailItem;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.enums.WrapMode;
import com.dalvemex.data.visitor.AttributeCollector;
import com.dalvemex.data.visitor.ClassCollector;
import com.dalvemex.data.visitor.NameFilter;
import com.dalvemex.data.session.ApplicationData;

import java.lang.reflect.Array;
import java.util.HashMap;

public class NodeUtils {

	/**
	 * Returns every literal of every node that accept visits, in visit order; the result is empty
	 * when no node has literals.
	 */
	public static ActionLiteral[] getAttributes(ActionContext aNode) {
		AttributeCollector collector = new AttributeCollector();
		aNode.accept(collector);
		return collector.getAttributes();
	}

	/**
	 * NameFilter strips backslashes from aName before matching. The result is null when nothing
	 * matches.
	 */
	public static ActionContext findByName(ActionContext aNode, String aName) {
		NameFilter filter = new NameFilter(aName);
		aNode.accept(filter);
		return filter.getFound();
	}

	/**
	 * Collects nodes whose class is aType or a subclass of it. Array.newInstance creates a real
	 * array of aType, so callers get a typed array and not an Object[] cast. An empty array comes
	 * back when nothing matches.
	 */
	public static <T extends ActionContext> T[] findByType(ActionContext aNode,
			Class<T> aType) {
		ClassCollector collector = new ClassCollector(aType);
		aNode.accept(collector);
		ActionContext[] found = collector.getCollected();
		@SuppressWarnings("unchecked")
		T[] collected = (T[]) Array.newInstance(aType, found.length);
		for (int i = 0; i < found.length; i++) {
			collected[i] = (T) found[i];
		}
		return collected;
	}

	/**
	 * Climbs parent elements until it reaches a BaseComponent and returns that component's owner
	 * as a ContainerDesc. Each node on the way must be a BaseComponent or a Component, or a cast
	 * throws.
	 */
	public static ContainerDesc getAncestor(ActionContext node) {
		if (node instanceof BaseComponent) {
			return (ContainerDesc) ((BaseComponent) node).getOwner();
		} else {
			Component comp = (Component) node;
			return getAncestor(comp.getParentElement());
		}
	}

	/**
	 * aValueMap is a comma-separated list of names; for example, "a, b" looks up a and then b.
	 * Names that are not found, and disabled text components, are left out. Every match must be a
	 * Labeled, or the cast throws.
	 */
	public static HashMap<String, String> parseValueMap(String aValueMap,
			Screen screen) {
		// A name listed twice gives one entry, because put replaces the value under the same key.
		HashMap<String, String> valueMap = new HashMap<String, String>();

		// An empty or blank entry, as in "a,,b", trims to "" and is looked up like any other name.
		String[] pairs = aValueMap.split(",");
		String pair;
		ActionContext node;
		for (String pairStr : pairs) {
			pair = pairStr.trim();
			node = NodeUtils.findByName(screen, pair);
			if (node != null
					&& (!(node instanceof TextDesc) || ((TextDesc) node)
							.isEnabled())) {
				if (node instanceof TextDesc
						&& ((TextDesc) node).isEnabled()) {

				}

				if (node instanceof BackgroundDescriptor) {

				}

				valueMap.put(pair, ((Labeled) node).getValue());

			}
		}

		return valueMap;
	}

	public static DefaultDesc createErrorView(String aName, int aSize,
			int aRadius) {
		DefaultDesc defaultDesc = new DefaultDesc("error");
		ActionLiteral lit = new ActionLiteral(defaultDesc);
		lit.setText("assets://" + aName);

		defaultDesc.setSource(lit);

		configureView(defaultDesc, aSize, aRadius);

		return defaultDesc;
	}

	/**
	 * Same pattern as createErrorView, but builds a ThumbnailItem named "loading".
	 */
	public static ThumbnailItem createLoadingView(String aName, int aSize,
			int aRadius) {
		ThumbnailItem loadingDesc = new ThumbnailItem("loading");

		ActionLiteral lit = new ActionLiteral(loadingDesc);
		lit.setText("assets://" + aName);

		loadingDesc.setSource(lit);

		configureView(loadingDesc, aSize, aRadius);

		return loadingDesc;
	}

	private static void configureView(Component aDesc, int aSize, int aRadius) {
		// Image widgets also get hidden overflow, rotation 0, alpha 0, a new text literal,
		// corner radius 0, no wrap, vertical direction, unchecked state and background color 0.
		if (aDesc instanceof ImageWidget) {
			(((ImageWidget) aDesc)).setOverflow(OverflowMode.HIDDEN);
			(((ImageWidget) aDesc)).setRotation(0);
			(((ImageWidget) aDesc)).setAlpha(0);
			(((ImageWidget) aDesc)).setTextSource(new ActionLiteral(aDesc));
			(((ImageWidget) aDesc)).setCornerRadius(new SizeDesc(0,
					UnitMode.ABSOLUTE));
			(((ImageWidget) aDesc)).setWrap(WrapMode.NO_WRAP);
			(((ImageWidget) aDesc)).setDirection(DirectionMode.VERTICAL);
			(((ImageWidget) aDesc)).setChecked(false);

			(((ImageWidget) aDesc)).setBackgroundColor(0);
		}

		aDesc.setWidth(new SizeDesc(aSize, UnitMode.ABSOLUTE));
		aDesc.setHeight(new SizeDesc(aRadius, UnitMode.ABSOLUTE));
		// All margins, padding, min/max sizes and the border width are zeroed in absolute units.
		aDesc.setMarginLeft(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setMarginBottom(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setMarginRight(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setMarginTop(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setPaddingTop(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setPaddingRight(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setPaddingLeft(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setPaddingBottom(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setMinHeight(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setMinWidth(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setMaxWidth(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setMaxHeight(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setBorderWidth(new SizeDesc(0, UnitMode.ABSOLUTE));

		aDesc.setWeight(-1);
		aDesc.setSpacing(new SizeDesc(0, UnitMode.ABSOLUTE));
		aDesc.setLayer(-1);
		aDesc.setJustify(JustifyMode.CENTER);
		aDesc.setGravity(GravityMode.CENTER);
		aDesc.setGravity(GravityMode.CENTER);
	}

	/**
	 * Chooses the node to redraw after a change. A Screen is its own ancestor, and a BodyNode maps
	 * to its screen. A Component climbs past every parent whose width or height uses FIT_CONTENT,
	 * because such a parent may resize with its child. For example, text inside a FIT_CONTENT row
	 * that sits in a fixed-size panel gives the panel. The component itself is never returned. Any
	 * other node type throws IllegalArgumentException.
	 */
	public static ActionContext findRepaintAncestor(ActionContext component) {
		ActionContext ancestor;
		if (component instanceof Screen) {
			// It's screen - repaint whole screen
			ancestor = component;
		} else if (component instanceof BodyNode) {
			// BodyNode - root for components - repaint whole screen
			ancestor = ((BodyNode) component).getScreen();
		} else if (component instanceof Component) {
			Component container = (Component) component;
			ancestor = container;
			// Skip parents whose width or height depends on their content
			while ((container = container.getParentElement()) != null
					&& (container.getWidth().getUnit()
							.equals(UnitMode.FIT_CONTENT)
					|| container.getHeight().getUnit()
							.equals(UnitMode.FIT_CONTENT)))
				;
			// After the loop, container is either the first parent not sized to its content or
			// null when the climb ran past the root.
			ancestor = container;
			if (ancestor == null) {
				// No suitable container found - fall back to the description
				ancestor = (ActionContext) ((Component) component).getOwner();
			}
		} else {
			throw new IllegalArgumentException(
					"Cannot find ascendant to repaint");
		}

		return ancestor;

	}

	/**
	 * Runs ContextVisitor over aScanned and the nodes its accept visits.
	 */
	public static void applyContext(ActionContext aScanned,
			final ApplicationData aContext) {
		aScanned.accept(new ContextVisitor(aContext));
	}

	/**
	 * Despite its name, this disables named nodes instead of styling them. It uses the same
	 * comma-separated lookup and the same skip rule for disabled text components as parseValueMap.
	 * A node that matches several of the types below gets each matching change.
	 */
	public static void applyStyles(String aValueMap, Screen screen) {

		String[] pairs = aValueMap.split(",");
		String pair;
		ActionContext node;
		for (String pairStr : pairs) {
			pair = pairStr.trim();
			node = NodeUtils.findByName(screen, pair);
			if (node != null
					&& (!(node instanceof TextDesc) || ((TextDesc) node)
							.isEnabled())) {
				// A radio group disables all of its buttons; the group node itself is left
				// unchanged by this branch.
				if (node instanceof RadioGroupDesc) {
					ControlRadioButton[] rbs = (((RadioGroupDesc) node))
							.getRadioButtons();
					for (ControlRadioButton rb : rbs) {
						rb.setEnabled(false);
					}
				}

				if (node instanceof TextDesc
						&& ((TextDesc) node).isEnabled()) {
					((TextDesc) node).setEnabled(false);
				}

				if (node instanceof BackgroundDescriptor) {
					((BackgroundDescriptor) node).setEnabled(false);
				}

				// Clears the tooltip by passing null, cast to String to select that overload.
				if (node instanceof LabeledItem) {
					((LabeledItem) node).setTooltip((String) null);
				}

			}
		}
	}

}
