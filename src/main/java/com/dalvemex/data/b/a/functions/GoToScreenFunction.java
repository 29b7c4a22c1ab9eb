/*
 * Switches to the screen named by the step's single argument while holding the ApplicationData
 * lock. It also logs the click time and traces the setup work. The destination name is kept in a
 * field so toString can report it.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionArgument;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.screenswitch.ScreenLoader;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.helpers.ClickTimeLogger;
import com.dalvemex.helpers.Tracer;

import java.security.InvalidParameterException;

public class GoToScreenFunction extends BaseActionFunction {

	private ApplicationData controller;
	/**
	 * Set on each execute; until the first call it is null, and toString returns null.
	 */
	String screenName;
	public GoToScreenFunction(ActionStep action,
			ApplicationData appController) {
		super(action, appController);
		controller=appController;
	}
	
	@Override
	public ActionContext execute(ActionContext desc) {
		// Synchronizing on the ApplicationData passed to the constructor serializes this switch
		// with any other code that locks the same object.
		synchronized (controller) {
			ClickTimeLogger.logClickTime(System.currentTimeMillis());
			Tracer.start("FunctionGoToScreen");
			controller.getListenerGroup();
			// The function runs on no descriptor, so any non-null context is rejected.
			if (desc != null) {
				throw new InvalidParameterException("GoToScreen function is not execute on descriptor! The descriptor should be null!");
			}
			ActionArgument[] arguments = action.getArguments();
			// Exactly one argument, the destination screen name, is accepted; zero or two
			// arguments throw.
			if (arguments.length != 1) {
				throw new InvalidParameterException("GoToScreen function should have only one parameter");
			}
			screenName = arguments[0].getValue().getText();
			String destinationName = screenName;
			ScreenLoader screenController = controller.getActionController();
			// The timer stops before loadNamedScreen, so the measured time leaves out the screen change
			// itself.
			Tracer.stop("FunctionGoToScreen");
			screenController.loadNamedScreen(destinationName);	
			return null;
		}
	}

	@Override
	public String toString() {
		return screenName;
	}


	
	

}
