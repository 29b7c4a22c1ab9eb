/*
 * DisplayListenerGroup.openExternalWindow posts this task. When the executor runs it, each
 * listener in the group opens an external window for the stored action.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.session.actions.Action;
import com.dalvemex.data.systemdisplay.DisplayObserver;

class ActionTask extends BaseTask
{
	final DisplayListenerGroup	group;
	final Action			action;

	ActionTask(final DisplayListenerGroup group, final Action action)
	{
		super(group);

		this.group = group;
		this.action = action;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.openExternalWindow(this.action);
	}

}
