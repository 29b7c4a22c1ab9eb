/*
 * DisplayListenerGroup.clearViews posts this task. When it runs on the UI executor, each listener
 * clears its views.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.systemdisplay.DisplayObserver;

class StartTask extends BaseTask
{
	final DisplayListenerGroup group;

	StartTask(final DisplayListenerGroup group)
	{
		super(group);
		this.group = group;
	}

	@Override
	protected void perform()
	{
		for (DisplayObserver listener : group.listeners)
			listener.clearViews();
	}

}
