/*
 * DisplayListenerGroup.updateScreenElement posts this task. When it runs on the UI executor, each
 * listener receives the stored element through updateScreenElement.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.systemdisplay.DisplayObserver;

class ShowElementTask extends BaseTask
{
	final DisplayListenerGroup	group;
	final ActionContext		element;

	ShowElementTask(final DisplayListenerGroup group, final ActionContext element)
	{
		super(group);
		this.group = group;
		this.element = element;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.updateScreenElement(this.element);
	}

}
