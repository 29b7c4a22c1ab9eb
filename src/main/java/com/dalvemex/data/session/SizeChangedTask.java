/*
 * DisplayListenerGroup.setDisplaySize posts this task. It keeps the width and height given when it
 * was posted and passes them to each listener when it runs.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.systemdisplay.DisplayObserver;

class SizeChangedTask extends BaseTask
{
	final DisplayListenerGroup group;
	final int				width, height;

	SizeChangedTask(final DisplayListenerGroup listener, final int width, final int height)
	{
		super(listener);
		this.group = listener;
		this.width = width;
		this.height = height;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver view : this.group.listeners)
			view.setDisplaySize(this.width, this.height);
	}
}
