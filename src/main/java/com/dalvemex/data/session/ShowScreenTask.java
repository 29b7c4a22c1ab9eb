package com.dalvemex.data.session;

import com.dalvemex.data.systemdisplay.DisplayObserver;
import com.dalvemex.data.tree.Screen;

/**
 * Posted by showScreen; hands the whole screen to every observer when run.
 */
class ShowScreenTask extends BaseTask
{
	final Screen	screen;

	ShowScreenTask(final DisplayListenerGroup group, final Screen screen)
	{
		super(group);
		this.screen = screen;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.showScreen(this.screen);
	}
}
