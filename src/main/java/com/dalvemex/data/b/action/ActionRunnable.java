/*
 * Thread-pool task that runs one action node's steps through ActionManager.runActions, logging
 * start and stop around the call.
 */
package com.dalvemex.data.b.action;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.action.node.ActionNode;
import com.dalvemex.helpers.utils.ThreadTask;
import com.dalvemex.support.logging.Logger;

public class ActionRunnable implements ThreadTask , Runnable {

	private ActionNode action;
	private ApplicationData appContext;
	private boolean cancelled;
	
	public ActionRunnable(ActionNode actionNode,ApplicationData appContext) {
		action = actionNode;
		this.appContext = appContext;
	}
	
	@Override
	public void run() {
		Logger.debug("THREAD", "Start (" + Thread.currentThread().getId() + ") - ActionManager.executeAction: [" + action.toString() + "]");
		// Cancellation is checked once, here; a later cancel() does not stop steps already
		// running.
		if (!cancelled)
			ActionManager.runActions(action, appContext);
		Logger.debug("THREAD", "Stop - ActionManager.executeAction: [" + action.toString() + "]");
	}

	@Override
	public void cancel() {
		this.cancelled = true;
	}
	
	@Override
	public boolean isLocking() {
		// Same terminal-child test that executeAction uses to decide whether to call isLocked.
		return action.hasTerminalChild();
	}
	
	@Override
	public String toString() {
		// Label built from the first child's first argument text and that child's hash; needs at
		// least one child with an argument.
		return action.getChildren()[0].getArguments()[0].getValue().getText() + "@" + action.getChildren()[0].hashCode();
	}
}
