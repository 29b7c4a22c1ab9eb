/*
 * DisplayListenerGroup.paintElement posts this task. When it runs, it sends the stored element to
 * each listener in the group.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.description.FeedSection;
import com.dalvemex.data.systemdisplay.DisplayObserver;
import com.dalvemex.data.systemdisplay.SystemDisplay;

class PaintElementTask extends BaseTask
{
	final DisplayListenerGroup	group;
	final ActionContext			element;

	PaintElementTask(final DisplayListenerGroup group, final ActionContext element)
	{
		super(group);
		this.group = group;
		this.element = element;
	}

	@Override
	protected void perform()
	{
		// For a FeedSection every listener must be a SystemDisplay, or the cast throws; other
		// elements go through the plain DisplayObserver call.
		for (final DisplayObserver listener : this.group.listeners)
			if (this.element instanceof FeedSection)
			{
				((SystemDisplay)listener).paintFeedElement((FeedSection) this.element);
			}
			else
				listener.paintElement(this.element);
	}

}
