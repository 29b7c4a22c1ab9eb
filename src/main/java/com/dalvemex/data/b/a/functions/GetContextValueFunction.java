/*
 * Writes the current display listener's extra string into the parent literal. It writes "" when
 * there is no listener or no extra, and the method returns null.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.history.HistoryEntry;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;

public class GetContextValueFunction extends BaseActionFunction {

	public GetContextValueFunction(ActionStep value, ApplicationData context)
	{
		super(value, context);
	}

	@Override
	public ActionContext execute(ActionContext input)
	{
		// The parent must be an ActionLiteral, or the casts below throw ClassCastException.
		ActionNode param = action.getParent();
		HistoryEntry listener = application.getDisplayListener();
		if(listener != null && listener.getExtra() != null)
		{
			((ActionLiteral)param).setText(listener.getExtra());
		}
		else
		{
			((ActionLiteral)param).setText("");
		}
		
		return null;
	}
	
}
