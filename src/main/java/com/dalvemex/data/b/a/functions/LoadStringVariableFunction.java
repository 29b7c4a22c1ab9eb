/*
 * Copies the application setting named by the first argument into the parent literal, or "" when
 * no such setting exists, and returns null.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class LoadStringVariableFunction extends BaseActionFunction
{
	public LoadStringVariableFunction(ActionStep value, ApplicationData context)
	{
		super(value, context);
	}

	@Override
	public ActionContext execute(ActionContext input)
	{
		ActionArgument[] args = action.getArguments();
		String key = args[0].getValue().getText();
		// The key is used exactly as written in the argument, with no trimming, so surrounding
		// spaces make it a different key.
		Object object =  application.getSettings().get(key);
        String value = "";
		if (object != null)
		{
			value = (String) object;
		}
		// The parent must be an ActionLiteral, or the cast below throws ClassCastException.
		ActionNode param = action.getParent();		
		((ActionLiteral)param).setText(value);

		return null;
	}
	
}
