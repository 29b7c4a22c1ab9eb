/*
 * Component that holds one action literal binding and reports a depth one greater than its parent
 * class does. copy duplicates the binding for the new item, and createEmpty keeps only the id.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;

public class FormItem extends Component {

	private ActionLiteral binding;

	@Override
	public ActionContext copyContext() {
		return copy();
	}
		
	@Override
	public ActionContext createEmpty() {
		return copyEmpty();
	}

	public FormItem(String value) {
		super(value);
	}

	@Override
	public int getDepth() {
		return super.getDepth() + 1;
	}

	public ActionLiteral getBinding() {
		return binding;
	}

	public void setBinding(ActionLiteral binding) {
		this.binding = binding;
	}

	public FormItem copyEmpty() {
		return new FormItem(getId());
	}

	public FormItem copy() {
		FormItem formItem = (FormItem) super.copy();
		// copyWithText receives the new item, not this one. The field is private here, so when
		// there is no binding the copy has none either.
		if (binding != null) {
			formItem.binding = binding.copyWithText(formItem);
		}
		return formItem;
	}
}
