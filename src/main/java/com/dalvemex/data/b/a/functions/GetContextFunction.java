/*
 * Returns the current display listener's data as the step result and ignores the input, so
 * following steps work on that context.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.support.logging.Logger;

public class GetContextFunction extends BaseActionFunction {

	public GetContextFunction(ActionStep value, ApplicationData context)
	{
		super(value, context);
		
	}

	@Override
	public ActionContext execute(ActionContext input)
	{
		Logger.debug(functionsName, "FunctionGetContext");
		
		// A null display listener makes this throw NullPointerException.
		return application.getDisplayListener().getData();
	}
	
}
