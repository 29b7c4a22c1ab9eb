/*
 * Logs out through AlterApiManager. When the server answers OK, it loads the target screen named
 * by the application descriptor and clears the view history. execute locks the display listeners
 * and starts the logout with itself as the callback. onComplete refreshes the screen, navigates on
 * success, then resets actions, unlocks the listeners and hands the response on.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.alterapi.AlterApiResponse;
import com.dalvemex.data.alterapi.ApiCallback;
import com.dalvemex.data.alterapi.ResponseStatus;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.binding.parser.attributes.AttributeReader;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.DisplayListenerGroup;
import com.dalvemex.support.logging.Logger;

public class LogoutFunction extends BaseActionFunction implements ApiCallback {

	private String logoutParam;

	public LogoutFunction(ActionStep action, ApplicationData appController) {
		super(action, appController);
	}

	@Override
	public ActionContext execute(ActionContext desc) {
		Logger.log(functionsName, "FunctionLogout");
		AlterApiManager bundleController = application.getBundleController();
		DisplayListenerGroup listenerGroup = application.getListenerGroup();
		// The lock holds until onComplete releases it, so input is ignored while the logout is in
		// flight.
		listenerGroup.setLocked(true);

		ActionArgument[] arguments = action.getArguments();

		// There are two arguments: the logout profile, and a parameter that AttributeReader
		// resolves with a null context.
		String logoutProfile = arguments[0].getValue().getText();
		logoutParam = arguments[1].getValue().getText();

		bundleController.logout(logoutProfile, this,
				AttributeReader.read(logoutParam, null));
		return null;
	}

	@Override
	public void onComplete() {
		Logger.log(functionsName,
				"FunctionLogout - onResult in FunctionLogout");
		AlterApiManager bundleController = application.getBundleController();
		DisplayListenerGroup listenerGroup = application.getListenerGroup();

		AlterApiResponse response = bundleController.getResponse();

		boolean fail = response == null
				|| response.getStatus() != ResponseStatus.OK;
		application.getActionController().updateScreen();

		if (!fail) {
			// With no target id, a successful logout stays on the current screen.
			String id = application.getDescriptor().getTarget();
			if (id != null) {
				application.getActionController().loadNamedScreen(id);
				// History is cleared after the target loads, so back navigation cannot return to
				// screens from before the logout; the second updateScreen then refreshes the new
				// screen.
				application.getViewController().clearHistory();
				application.getActionController().updateScreen();
			}
		}
		ActionManager.reset();
		listenerGroup.setLocked(false);
		bundleController.handleResponse(response);

	}
}
