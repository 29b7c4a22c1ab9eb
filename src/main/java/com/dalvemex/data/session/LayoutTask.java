/*
 * DisplayListenerGroup.openPopup posts this task. When it runs on the UI executor, it asks each
 * listener in the group to open the stored popup container.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.systemdisplay.DisplayObserver;

class LayoutTask extends BaseTask
{

	final DisplayListenerGroup group;
	final ContainerDesc      container;

	LayoutTask(final DisplayListenerGroup group, final ContainerDesc container)
	{
		super(group);
		this.group = group;
		this.container = container;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.openPopup(this.container);
	}

}
