/*
 * Builds a string by joining the texts of the step's arguments in order and writes it into the
 * parent literal. Before an argument's text is read, each child step inside it is resolved first.
 * A ContextStep child gets its own argument texts joined into its parent literal. Any other
 * child's parent is run at once through ActionManager, so nested values are filled in before the
 * outer join reads them.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.action.node.step.ContextStep;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.session.ApplicationData;

public class SetConcatenatedValueFunction extends BaseActionFunction {

	public SetConcatenatedValueFunction(ActionStep action,
			ApplicationData appController) {
		super(action, appController);

	}

	@Override
	public ActionContext execute(ActionContext desc) {
		String concatenatedValues = collectValues(action);
		ActionLiteral f = null;
		// Values are collected before this check, so nested steps have already run by the time a
		// non-literal parent throws.
		if(action.getParent() instanceof ActionLiteral) 
			f = (ActionLiteral) action.getParent();
		 else 
			throw new IllegalArgumentException("Function data descriptor has to be of StringVariableDataDesc type");
		f.setText(concatenatedValues);
		return null;

	}

	/**
	 * The recursive call on each child resolves that child's own nested arguments first, depth
	 * first, before the child itself is applied or run.
	 */
	private String collectValues(ActionStep action) {
		ActionArgument[] atributes = action.getArguments();
		String result = "";
		for (ActionArgument atribute : atributes) {
			if(atribute.getValue().hasChildren())
				for (ActionStep child : atribute.getValue().getChildren()){
					collectValues(child);
					if(child instanceof ContextStep)
						applyConcatenatedValue((ContextStep) child);
					else
						ActionManager.executeActionNow(child.getParent(), application);
				}
			// For example, arguments with texts "Hello", ", " and "World" give "Hello, World"; an
			// argument without children is read as it stands.
			result += atribute.getValue().getText();
		}
		return result;
	}
	
	/**
	 * Joins the ContextStep's argument texts in order and stores the result in its parent, which
	 * must be an ActionLiteral.
	 */
	private void applyConcatenatedValue(ContextStep action){
		String result = "";
		ActionArgument[] arguments = action.getArguments();
		for (ActionArgument argument : arguments) {
			result+=argument.getValue().getText();
		}
		((ActionLiteral)action.getParent()).setText(result);
	}

}
