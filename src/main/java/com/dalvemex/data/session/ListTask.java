/*
 * DisplayListenerGroup.paintFeedItems posts this task. When it runs on the UI executor, it hands
 * the same item list to each listener's paintFeedItems.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.systemdisplay.DisplayObserver;

import java.util.List;

class ListTask extends BaseTask
{
	final DisplayListenerGroup	group;
	final List<ActionContext>		items;

	ListTask(final DisplayListenerGroup group, final List<ActionContext> items)
	{
		super(group);
		this.group = group;
		this.items = items;
	}

	@Override
	protected void perform()
	{
		for (final DisplayObserver listener : this.group.listeners)
			listener.paintFeedItems(this.items);
	}

}
