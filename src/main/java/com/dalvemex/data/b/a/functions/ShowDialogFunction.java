/*
 * Opens a PhotoAction in an external window through the listener group and returns no context;
 * unlike its sibling functions it leaves ActionManager's repeat check set.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.actions.PhotoAction;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionStep;

public class ShowDialogFunction extends BaseActionFunction {

	public ShowDialogFunction(ActionStep action, ApplicationData application) {
		super(action, application);
	}

	@Override
	public ActionContext execute(ActionContext source) {
		
		PhotoAction photoAction = new PhotoAction(application);
		application.getListenerGroup().openExternalWindow(photoAction);
		
		return null;
	}

}
