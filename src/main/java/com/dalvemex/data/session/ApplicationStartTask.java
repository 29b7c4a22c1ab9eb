/*
 * ApplicationData.refreshData schedules this task to reload the current screen. Each run empties
 * the background, touch, view, bitmap and XML caches and the display views. It then resyncs the
 * document's feeds, with the listener group as the callback.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.context.AssetBitmapLoader;
import com.dalvemex.data.systemdisplay.ViewTracker;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.helpers.tasks.SchedulableTask;
import com.dalvemex.support.scroll.touch.TouchManager;

class ApplicationStartTask implements SchedulableTask, Runnable
{
	private boolean cancelled;

	final ApplicationData application;

	ApplicationStartTask(ApplicationData application)
	{
		this.application = application;
	}

	@Override
	public void cancel()
	{
		cancelled = true;
	}

	@Override
	public boolean isRepeatable()
	{
		return true;
	}

	@Override
	public void run()
	{
		BackgroundHelper.clearCache();
		TouchManager.getInstance().clear();
		ViewTracker.getInstance().clear();
		AssetBitmapLoader.clearCache();
		// The group only posts a task here, so the listeners clear their views when the executor
		// runs it.
		application.getListenerGroup().clearViews();
		application.getScreenHolder().getXmlCache().clear();
		// The document is read at run time, so the screen that is current when the task runs is
		// the one resynced.
		application.pageController.syncFeedsWithCallback(application.document,application.getListenerGroup());
	}

}
