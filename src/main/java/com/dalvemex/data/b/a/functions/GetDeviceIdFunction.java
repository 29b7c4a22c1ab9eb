/*
 * Writes the device id from the AppSettings singleton into the parent literal and returns null.
 */
package com.dalvemex.data.b.a.functions;

import android.app.Activity;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.helpers.settings.AppSettings;

public class GetDeviceIdFunction extends BaseActionFunction
{

	private Activity activity;
	
	public GetDeviceIdFunction(ActionStep value,
			ApplicationData context)
	{
		super(value, context);
        // The constructor reaches through the listener group's root view, so these must already
        // exist when the step is built, not only when it runs.
        activity = context.getListenerGroup().getRootView().getActivity();
	}

	@Override
	public ActionContext execute(ActionContext input)
	{
		// The parent type is checked before the cast, so a wrong parent fails with this message
		// rather than a ClassCastException.
		if (!(action.getParent() instanceof ActionLiteral))
		{
			throw new IllegalArgumentException("Function data descriptor has to be of StringVariableDataDesc type");
		}
		
		((ActionLiteral)action.getParent()).setText(AppSettings.getInstance().getDeviceId());
		
		return null;
	}
	
}
