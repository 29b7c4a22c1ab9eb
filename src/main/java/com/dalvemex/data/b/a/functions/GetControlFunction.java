/*
 * Finds a node in the application document by the name given in the first argument and returns it
 * as the step result, so following steps act on that control.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.support.logging.Logger;

public class GetControlFunction extends BaseActionFunction {

	public GetControlFunction(ActionStep value, ApplicationData context) {
		super(value, context);

	}

	@Override
	public ActionContext execute(ActionContext input) {
		Logger.info(functionsName, "FunctionGetControl");
		
		ActionArgument[] args = action.getArguments();
		String argument = args[0].getValue().getText();
		
		// Whatever findByName returns is passed on unchanged.
		return NodeUtils.findByName(application.getDocument(),argument);
	}

}
