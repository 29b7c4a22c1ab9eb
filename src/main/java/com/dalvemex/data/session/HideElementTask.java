/*
 * DisplayListenerGroup.refreshElement posts this task. When the executor runs it, each listener in
 * the group gets refreshElement with the stored element.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.systemdisplay.DisplayObserver;

class HideElementTask extends BaseTask
{
	final DisplayListenerGroup	group;
	final ActionContext		element;

	HideElementTask(final DisplayListenerGroup group, final ActionContext element)
	{
		super(group);
		this.group = group;
		this.element = element;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.refreshElement(this.element);
	}

}
