/*
 * Moves the feed section held by the display listener one record forward and refreshes the screen;
 * at the last record the position stays where it is.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.screenswitch.ScreenLoader;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.description.FeedSection;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.support.logging.Logger;

public class NextElementFunction extends BaseActionFunction {

	public NextElementFunction(ActionStep action, ApplicationData appController) {
		super(action, appController);
	}

	@Override
	public ActionContext execute(ActionContext desc) {
		Logger.log(functionsName, "FunctionNextElement");
		// The display listener's data must be a FeedSection, or the cast throws.
		FeedSection feedSection = (FeedSection) application.getDisplayListener().getData();
		RecordList records = feedSection.getRecordList();
		int currentIndex = feedSection.getPosition();
		int N = records.getSize();
		int newIndex = ++currentIndex;
		// With 5 records at position 4, newIndex is 5, which is not below 5, so nothing moves; at
		// position 3 it moves to 4.
		if (newIndex < N) {
			ScreenLoader controller = application.getActionController();

			feedSection.setPosition(newIndex);
			controller.refreshScreen();
		}
		// The action manager is reset whether or not the position changed.
		ActionManager.reset();
		return null;
	}

}
