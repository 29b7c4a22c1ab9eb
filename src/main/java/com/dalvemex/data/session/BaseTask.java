/*
 * Base class for display tasks: execute wraps the task in a TaskRunnable and posts it to the
 * default UI executor, which later calls perform.
 */
package com.dalvemex.data.session;

import com.dalvemex.helpers.threading.DefaultUiExecutor;
import com.dalvemex.helpers.threading.UiExecutor;

abstract class BaseTask
{
	final DisplayListenerGroup	group;
	private UiExecutor			executor;

	public BaseTask(final DisplayListenerGroup group)
	{
		this.group = group;
		this.executor = DefaultUiExecutor.getInstance();
	}

	public void execute()
	{
		this.executor.post(new TaskRunnable(this));
	}

	protected abstract void perform();
}
