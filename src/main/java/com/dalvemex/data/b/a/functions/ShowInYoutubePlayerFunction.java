/*
 * Opens the video whose id is the first argument in an external window through a YouTubeAction. A
 * non-null input throws InvalidParameterException, and the method returns null.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.DisplayListenerGroup;
import com.dalvemex.data.session.actions.YouTubeAction;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;

public class ShowInYoutubePlayerFunction extends BaseActionFunction
{

	public ShowInYoutubePlayerFunction(ActionStep value, ApplicationData context)
	{
		super(value, context);
		
	}

	@Override
	public ActionContext execute(ActionContext input)
	{
		Logger.info(functionsName, "FunctionShowInYoutubePlayer");
		if (input != null)
			throw new InvalidParameterException("FunctionShowInYoutubePlayer function does not execute on descriptor! The descriptor should be null!");
		
		ActionArgument[] args = action.getArguments();
		DisplayListenerGroup group = application.getListenerGroup();
		ActionArgument argument = args[0];
		// The id is passed on as given, with no check for null or empty text.
		String videoId = argument.getValue().getText();
		// This local variable hides the inherited action field, so from here on the name refers to
		// the YouTubeAction, not the step.
		YouTubeAction action = new YouTubeAction(videoId,application);
		group.openExternalWindow(action);
		return null;
	}

}
