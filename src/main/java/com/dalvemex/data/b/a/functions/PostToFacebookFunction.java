/*
 * Turns one parsed step into a post action. It reads six text arguments, wraps them with the
 * application data in a FacebookPostAction and asks the listener group to open it in an external
 * window. It then clears ActionManager's repeat check and returns no context to the next step.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.session.actions.FacebookPostAction;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.support.logging.Logger;

public class PostToFacebookFunction extends BaseActionFunction {

	public PostToFacebookFunction(ActionStep action, ApplicationData application) {
		super(action,application);
	}

	@Override
	public ActionContext execute(ActionContext source) {

		Logger.info(functionsName, "FunctionPostToFacebook");

		FacebookPostAction facebookAction = null;

		ActionArgument[] arguments = action.getArguments();

		// Arguments are read by position, so the step needs at least six, in the order name, link,
		// image, caption, link caption, text, matching the constructor call.
		String name = arguments[0].getValue().getText();
		String actionLink = arguments[1].getValue().getText();
		String image = arguments[2].getValue().getText();
		String caption = arguments[3].getValue().getText();
		String linkCaption = arguments[4].getValue().getText();
		String text = arguments[5].getValue().getText();

		facebookAction = new FacebookPostAction(name, actionLink, image, caption, linkCaption, text,application);
		application.getListenerGroup().openExternalWindow(facebookAction);
		
		ActionManager.reset();
		
		return null;
	}

}
