package com.dalvemex.data.session;

import com.dalvemex.helpers.tasks.SchedulableTask;

/**
 * Scheduled by goBack while there is a previous screen. Each run loads that screen.
 */
class ApplicationTickTask implements SchedulableTask, Runnable
{

	final ApplicationData application;

	ApplicationTickTask(ApplicationData application)
	{
		this.application = application;
	}

	/**
	 * Nothing to stop; a run only steps back.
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
