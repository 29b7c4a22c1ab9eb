package com.dalvemex.data.session;

import com.dalvemex.data.systemdisplay.DisplayObserver;
import com.dalvemex.data.systemdisplay.LifecycleListener;

/**
 * Posted by detachDisplay; hands the screen to each observer's detachDisplay when run.
 */
class ScreenResumeTask extends BaseTask
{
	final DisplayListenerGroup	group;
	final LifecycleListener	screen;

	ScreenResumeTask(final DisplayListenerGroup group, final LifecycleListener screen)
	{
		super(group);
		this.group = group;
		this.screen = screen;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.detachDisplay(this.screen);
	}

}
