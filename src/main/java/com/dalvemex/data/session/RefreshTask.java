/*
 * DisplayListenerGroup.closePopup posts this task. When it runs on the UI executor, each listener
 * closes its popup.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.systemdisplay.DisplayObserver;

class RefreshTask extends BaseTask
{
	final DisplayListenerGroup group;

	RefreshTask(final DisplayListenerGroup group)
	{
		super(group);
		this.group = group;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.closePopup();
	}

}
