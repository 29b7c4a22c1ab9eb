package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;

/**
 * Form component with an action binding.
 */
public class FormItem extends Component {

	private ActionLiteral binding;

	@Override
	public ActionContext duplicate() {
		return copy();
	}
		
	@Override
	public ActionContext duplicateEmpty() {
		return copyEmpty();
	}

	@Override
	public Component copyComponent() {
		return copy();
	}

	public FormItem(String value) {
		super(value);
	}

	@Override
	public int getNestingLevel() {
		// One level deeper than the base component reports: 2 where the base gives 1.
		return super.getNestingLevel() + 1;
	}

	public ActionLiteral getBinding() {
		return binding;
	}

	public void setBinding(ActionLiteral binding) {
		this.binding = binding;
	}

	public FormItem copyEmpty() {
		// Keeps only the id, so the binding stays null.
		return new FormItem(getId());
	}

	public FormItem copy() {
		FormItem formItem = (FormItem) super.copyComponent();
		if (binding != null) {
			// The binding is copied with the new item passed in, not this one.
			formItem.binding = binding.copyWithText(formItem);
		}
		return formItem;
	}
}
