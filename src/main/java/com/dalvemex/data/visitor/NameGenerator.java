package com.dalvemex.data.visitor;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.model.Attribute;

public class NameGenerator implements Visitor {

	private int counter = 0;

	private final String prefix;

	private final Attribute namespace;
	
	private String baseName;
	
	/**
	 * Stays -1 until setIndex is called.
	 */
	private int index = -1;

	public NameGenerator(String aPrefix, String aBaseName, Attribute aNamespace) {
		prefix = aPrefix;
		baseName = aBaseName;
		namespace = aNamespace;
	}

	/**
	 * Sets index to be assigned to visited components
	 * @param index 
	 */
	public void setIndex(int index) {		
		this.index = index;
	}

	/**
	 * Sets base name to be used in name generation
	 * @param baseName
	 */
	public void setBaseName(String baseName) {
		this.baseName = baseName;
	}

	/**
	 * Resets item counter used for naming items
	 */
	public void resetCounter() {
		counter = 0;
	}

	/**
	 * Names follow prefix_base_0, prefix_base_1, and so on. The counter only goes back to 0
	 * through resetCounter.
	 */
	private String nextName() {
		String name = String.format("%s_%s_%d", prefix, baseName,
				counter);
		counter++;
		return name;
	}

	/**
	 * If the item is a {@link Component} sets its name, namespace and index,
	 * and uses the base name as its z-index unless it is NaN
	 */
	@Override
	public boolean visit(ActionContext aNode, ActionContext lastScanned) {

		if (aNode instanceof Component) {
			Component component = (Component) aNode;
			component.setName(nextName());
			component.setNamespace(namespace);
			component.setTabIndex(index);
			// baseName must parse as a number. A non-numeric baseName throws NumberFormatException
			// and a null one throws NullPointerException. For "3.7" the z-index becomes 3.
			Double zIndex = new Double(baseName);
			if (!zIndex.isNaN()) {
				component.setZIndex(zIndex.intValue());
			}
		}

		return false;
	}
}
