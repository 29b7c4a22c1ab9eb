package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.descriptors.HelpTextProvider;

/**
 * Adds label, hint, tooltip and order. duplicate and copyComponent both go through copyView.
 */
public abstract class LabeledItem extends ViewDesc implements HelpTextProvider {

	private String label;
	private String hint;
	private String tooltip;
	private int order;

	@Override
	public ActionContext duplicate() {
		return copyView();
	}

	@Override
	public Component copyComponent() {
		return copyView();
	}

	public LabeledItem(String value) {
		super(value);
	}

	public String getLabel() {
		return label;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String getHint() {
		return hint;
	}


	public void setHint(String hint) {
		this.hint = hint;
	}

	@Override
	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public ViewDesc copyView() {
		// The cast holds only while subclasses return their own type from the parent copy. The
		// strings are shared with the copy, not duplicated.
		LabeledItem labeledItem = (LabeledItem) super.copyView();
		labeledItem.setHint(hint);
		labeledItem.setTooltip(tooltip);
		labeledItem.setLabel(label);
		labeledItem.setOrder(order);
		return labeledItem;
	}
}
