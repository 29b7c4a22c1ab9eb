/*
 * Applies one dim request to the group's nesting counter after logging the current depth.
 * Listeners are told only when the depth moves between 0 and 1.
 */
package com.dalvemex.data.session;

import com.dalvemex.support.logging.Logger;

class TimeLogTask extends BaseTask
{
	final DisplayListenerGroup	group;
	final boolean			entering;

	TimeLogTask(final DisplayListenerGroup group, final boolean entering)
	{
		super(group);
		this.group = group;
		this.entering = entering;
	}

	@Override
	protected void perform()
	{
		Logger.log("TimeLog", String.valueOf(this.group.nestingDepth));
		if (this.entering)
		{
			// Example of two raises then two lowerings: 0 dispatches true and becomes 1, 1 becomes
			// 2, 2 becomes 1, and 1 becomes 0 and dispatches false.
			if (this.group.nestingDepth == 0)
				this.group.dispatchScreenDim(true);
			++this.group.nestingDepth;
		}
		else
		{
			--this.group.nestingDepth;

			if (this.group.nestingDepth == 0)
				this.group.dispatchScreenDim(false);
		}
	}
}
