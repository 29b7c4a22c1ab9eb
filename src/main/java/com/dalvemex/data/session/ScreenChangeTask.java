/*
 * DisplayListenerGroup.attachDisplay posts this task. When it runs on the UI executor, it passes
 * the stored LifecycleListener to each listener's attachDisplay.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.systemdisplay.DisplayObserver;
import com.dalvemex.data.systemdisplay.LifecycleListener;

class ScreenChangeTask extends BaseTask
{
	final DisplayListenerGroup	group;
	final LifecycleListener	screen;

	ScreenChangeTask(final DisplayListenerGroup group, final LifecycleListener screen)
	{
		super(group);
		this.group = group;
		this.screen = screen;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.attachDisplay(this.screen);
	}

}
