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
	 * Clears cached images and action state, then returns the input unchanged so following steps
	 * still receive it.
	 */
	@Override
	public ActionContext execute(ActionContext input)
	{
        application.getImageController().removeContainers();
        ActionManager.reset();
		return input;
	}
	
}
