package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.descriptors.HelpTextProvider;

/**
 * Adds label, hint, tooltip and order. copyContext and copy both go through copyView.
 */
public abstract class LabeledItem extends ViewDesc implements HelpTextProvider {

	private String label;
	private String hint;
	private String tooltip;
	private int order;

	@Override
	public ActionContext copyContext() {
		return copyView();
	}

	@Override
	public Component copy() {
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

	// Names the built-in screens (stub/RideScreenBuilder) use: the form value is the tooltip, the
	// watermark text the hint and its colour the order.
	public void setFormValue(String value) {
		setTooltip(value);
	}

	public void setInitValue(String value) {
		setTooltip(value);
	}

	public void setInitialValue(String value) {
		setTooltip(value);
	}

	public void setWatermark(String text) {
		setHint(text);
	}

	public void setPlaceholder(String text) {
		setHint(text);
	}

	// The screens give the colour with its alpha, as the parser stores it.
	public void setWatermarkColor(int color) {
		setOrder(color);
	}

	public void setPlaceholderColor(int color) {
		setWatermarkColor(color);
	}

	@Override
	public void setHintColor(int color) {
		setWatermarkColor(color);
	}

	// Kept as given: nothing reads it.
	private int inputType;

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}
}
