package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionStep;

public class ClearStateFunction extends BaseActionFunction
{

	public ClearStateFunction(ActionStep value, ApplicationData context)
	{
		super(value, context);
	}

	/**
	 * Closes the popup shown (the next waiting one shows) and clears the action state, then returns
	 * the input unchanged so following steps still receive it.
	 */
	@Override
	public ActionContext execute(ActionContext input)
	{
        application.getImageController().clear();
        ActionManager.reset();
		return input;
	}
	
}
