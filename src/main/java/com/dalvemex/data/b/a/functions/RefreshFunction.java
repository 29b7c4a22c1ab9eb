/*
 * Starts a data refresh: it rejects a non-null incoming context or any arguments, then clears
 * ActionManager's repeat check, marks FeedSyncManager as refreshing and calls refreshData.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.feed.FeedSyncManager;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionStep;

import java.security.InvalidParameterException;

public class RefreshFunction extends BaseActionFunction {

	public RefreshFunction(ActionStep action, ApplicationData application) {
		super(action, application);
	}

	@Override
	public ActionContext execute(ActionContext source) {

		// Must be the first step, or follow a step that returned null, because runActions passes
		// each step the previous step's result.
		if (source != null)
			throw new InvalidParameterException("FunctionRefresh function is not execute on descriptor! The descriptor should be null!");

		if (action.getArguments().length != 0)
			throw new InvalidParameterException("FunctionRefresh function should have only one parameter");		

		application.getActionController();
		
		// Clears the repeat check, then sets the refreshing flag before refreshData runs.
		ActionManager.reset();
		FeedSyncManager.setRefreshing(true);
		application.refreshData();
		return null;
	}

}
