/*
 * Opens the URL given as the first argument in an external window through a ViewUriAction. A
 * non-null input throws InvalidParameterException, and the method always returns null.
 */
package com.dalvemex.data.b.a.functions;

import android.net.Uri;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.actions.ViewUriAction;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;

public class ShowInWebBrowserFunction extends BaseActionFunction
{
	public ShowInWebBrowserFunction(ActionStep value, ApplicationData context)
	{
		super(value, context);
	}

	@Override
	public ActionContext execute(ActionContext input)
	{
		Logger.info(functionsName, "FunctionShowInWebBrowser");
		if(input != null)
		{
			throw new InvalidParameterException("FunctionShowInWebBrowser function does not execute on descriptor!"
					+ " The descriptor should be null!");
		}
		ActionArgument[] args = action.getArguments();
		
		String param = args[0].getValue().getText();
		Uri urlText = param == null ? null : Uri.parse(param);

		// A null or empty argument, or a string that parses with no host, is ignored without
		// error; for example, a bare host and path with no scheme has no host after Uri.parse, so
		// nothing opens.
		if ((param == null) || param.equals("") || (urlText.getHost() == null))
		{
			return null;
		}

		ViewUriAction webBrowserAction = new ViewUriAction(urlText,application);
        // The listener group opens the window; this step passes nothing on to following steps.
        application.getListenerGroup().openExternalWindow(webBrowserAction);

		return null;
	}
	
}
