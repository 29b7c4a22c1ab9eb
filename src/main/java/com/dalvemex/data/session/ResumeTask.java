/*
 * DisplayListenerGroup.closeExternalWindow posts this task. When it runs on the UI executor, each
 * listener closes its external window.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.systemdisplay.DisplayObserver;

class ResumeTask extends BaseTask
{
	final DisplayListenerGroup	group;

	ResumeTask(final DisplayListenerGroup group)
	{
		super(group);
		this.group = group;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.closeExternalWindow();
	}

}
