package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.screenswitch.ScreenLoader;

public class ResetFunction extends BaseActionFunction {

	public ResetFunction(ActionStep action,
                         ApplicationData appController) {
		super(action, appController);

	}

	@Override
	public ActionContext execute(ActionContext desc) {
		application.getListenerGroup();
		ScreenLoader controller = application.getActionController();
		// Goes back to the previous screen; nothing is passed on, so this always returns null.
		controller.loadPreviousScreen();
		return null;
	}
	
	

}
