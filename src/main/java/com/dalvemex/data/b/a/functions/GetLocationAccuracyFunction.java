/*
 * Writes the current location accuracy as text into the parent literal. It writes "" when the
 * location provider has no fix, and the method returns null.
 */
package com.dalvemex.data.b.a.functions;

import android.location.Location;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.helpers.location.GooglePlayLocationProvider;

public class GetLocationAccuracyFunction extends BaseActionFunction {

	public GetLocationAccuracyFunction(ActionStep value, ApplicationData context)
	{
		super(value, context);
	}

	@Override
	public ActionContext execute(ActionContext input)
	{
		ActionNode param = action.getParent();
		Location loc = GooglePlayLocationProvider.getInstance().getLocation();
		
		// For example, an accuracy of 12 metres becomes "12.0" through Float.toString; a parent
		// that is not an ActionLiteral throws ClassCastException.
		if(loc != null)
		{
			((ActionLiteral)param).setText(Float.toString(loc.getAccuracy()));
		}
		else
		{
			((ActionLiteral)param).setText("");
		}
		
		return null;
	}
}
