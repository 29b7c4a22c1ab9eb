/*
 * Adapts a BaseTask to Runnable so the executor can call its perform.
 */
package com.dalvemex.data.session;

class TaskRunnable implements Runnable
{
	final BaseTask	task;

	TaskRunnable(final BaseTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		this.task.perform();
	}
}
