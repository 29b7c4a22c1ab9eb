package com.dalvemex.data.session;

import com.dalvemex.helpers.tasks.SchedulableTask;

/**
 * Scheduled before a draw while actions are pending. Each run flushes the action controller.
 */
class ApplicationTickTask implements SchedulableTask, Runnable
{

	final ApplicationData application;

	ApplicationTickTask(ApplicationData application)
	{
		this.application = application;
	}

	/**
	 * Nothing to stop; a run only flushes.
	 */
	@Override
	public void cancel()
	{
	}

	@Override
	public boolean isRepeatable()
	{
		return true;
	}

	@Override
	public void run()
	{
		application.actionController.loadPreviousScreen();
	}
}
