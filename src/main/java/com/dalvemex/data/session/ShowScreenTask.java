package com.dalvemex.data.session;

import com.dalvemex.data.systemdisplay.DisplayObserver;
import com.dalvemex.data.tree.Screen;

/**
 * Posted by showScreen; has every observer paint the whole screen when run (SystemDisplay's
 * paintElement lays it out and builds its views; its showScreen only lays out).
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
			listener.paintElement(this.screen);
	}
}
