/*
 * Writes the current longitude as decimal text into the parent literal. It writes "" when the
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

public class GetLongitudeFunction extends BaseActionFunction
{
	public GetLongitudeFunction(ActionStep value, ApplicationData context)
	{
		super(value, context);
	}

	@Override
	public ActionContext execute(ActionContext input)
	{
		ActionNode param = action.getParent();
		Location loc = GooglePlayLocationProvider.getInstance().getLocation();
		
		// For example, a longitude of -3.25 becomes "-3.25" through Double.toString; a parent that
		// is not an ActionLiteral throws ClassCastException.
		if (loc != null)
		{
			((ActionLiteral)param).setText(Double.toString(loc.getLongitude()));
		} 
		else
		{
			((ActionLiteral)param).setText("");
		}

		return null;
	}
	
}
