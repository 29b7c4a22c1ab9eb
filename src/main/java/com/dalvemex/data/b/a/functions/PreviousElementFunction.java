/*
 * Moves the active feed section back one element and redraws the screen; the display listener's
 * data must be a FeedSection or the cast fails.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.description.FeedSection;
import com.dalvemex.support.logging.Logger;

public class PreviousElementFunction extends BaseActionFunction {

	public PreviousElementFunction(ActionStep action,ApplicationData application) {
		super(action,application);
	}

	@Override
	public ActionContext execute(ActionContext source) {
		
		Logger.info(functionsName, "FunctionPreviousElement");
		
		FeedSection activeFeed = (FeedSection)application.getDisplayListener().getData();
		int currentElement = activeFeed.getPosition();
		
		// Position 0 is the floor: at 3 the position becomes 2 and the screen refreshes, while at
		// 0 nothing changes and no refresh happens.
		if (currentElement > 0) {
			--currentElement;
			activeFeed.setPosition(currentElement);
			application.getActionController().refreshScreen();
		}

		// Runs in both cases, so the same action can fire again.
		ActionManager.reset();
		
		return null;
	}

}
