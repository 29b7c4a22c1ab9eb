/*
 * Composite observer that fans each display call out to the observers added through addObserver.
 * Most calls wrap their arguments in a BaseTask subclass and post it to the UI executor, so
 * listeners are called later on that executor. clearCache, hideKeyboard, addPendingJob and onDraw
 * instead loop over the listeners directly on the caller's thread. Dim requests are counted
 * through TimeLogTask, so nested raises and lowerings reach listeners once. Callables queued with
 * addCallable run once, after the next onDraw.
 */
package com.dalvemex.data.session;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.session.actions.Action;
import com.dalvemex.data.feed.TimestampedCallable;
import com.dalvemex.data.systemdisplay.DisplayObserver;
import com.dalvemex.data.systemdisplay.LifecycleListener;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.support.logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A composite display listener used to dispatch messages to a group of individual listeners grouped together.
 */
public class DisplayListenerGroup implements DisplayObserver
{
	/**
	 * Listeners are dispatched in the order they were added; getRootView and isDisplayActive use
	 * only the first entry.
	 */
	ArrayList<DisplayObserver> listeners = new ArrayList<DisplayObserver>();

	/**
	 * Nesting depth of screen dim requests
	 */
	short nestingDepth = 0;
	private ArrayList<Callable<Void>> pendingCallables = new ArrayList<Callable<Void>>();

	public void addObserver(final DisplayObserver listener)
	{
		this.listeners.add(listener);
	}

	@Override
	public void setDisplaySize(final int width, final int height)
	{
		new SizeChangedTask(this, width, height).execute();
	}

	@Override
	public void paintFeedItems(final List<ActionContext> items)
	{
		new ListTask(this, items).execute();
	}

	@Override
	public void paintElement(final ActionContext view)
	{
		Logger.log("THREAD", "Start (" + Thread.currentThread().getId() + ") - paintElement");

		new PaintElementTask(this, view).execute();

		Logger.log("THREAD", "Stop (" + Thread.currentThread().getId() + ") -paintElement");
	}

	@Override
	public void clearViews()
	{
		// Posts a StartTask, which calls clearViews on each listener.
		new StartTask(this).execute();
	}

	@Override
	public void refreshElement(final ActionContext view)
	{
		// Posts a HideElementTask, which calls refreshElement on each listener.
		new HideElementTask(this, view).execute();
	}

	@Override
	public void updateScreenElement(final ActionContext view)
	{
		new ShowElementTask(this, view).execute();
	}

	@Override
	public void showScreenDim(final boolean show)
	{
		// Every dim request passes through the nesting counter in TimeLogTask, so observers see
		// only the first raise and the final lowering.
		new TimeLogTask(this, show).execute();
	}

	/**
	 * The busy dim the executors raise while a request runs.
	 */
	public void setLoading(final boolean loading)
	{
		showScreenDim(loading);
	}

	/**
	 * Shares the counter with setLoading, so the screen stays dimmed until both the lock and the
	 * load have ended.
	 */
	public void setLocked(final boolean locked)
	{
		showScreenDim(locked);
	}

	@Override
	public void showScreen(final Screen screen)
	{
		new ShowScreenTask(this, screen).execute();
	}

	/**
	 * TimeLogTask calls this once the nesting count shows the dim state has changed.
	 */
	void dispatchScreenDim(final boolean show)
	{
		for (final DisplayObserver listener : this.listeners)
			listener.showScreenDim(show);
	}

	@Override
	public void openExternalWindow(final Action action)
	{
		new ActionTask(this, action).execute();
	}

	@Override
	public void closeExternalWindow()
	{
		new ResumeTask(this).execute();
	}

	@Override
	public void openPopup(final ContainerDesc container)
	{
		new LayoutTask(this, container).execute();
	}

	@Override
	public void closePopup()
	{
		// Posts a RefreshTask, which calls closePopup on each listener.
		new RefreshTask(this).execute();
	}

	@Override
	public void clearCache()
	{
		for (final DisplayObserver view : this.listeners)
			view.clearCache();
	}

	@Override
	public void hideKeyboard()
	{
		for (final DisplayObserver listener : this.listeners)
			listener.hideKeyboard();
	}

	@Override
	public void attachDisplay(final LifecycleListener screen)
	{
		new ScreenChangeTask(this, screen).execute();
	}

	@Override
	public void detachDisplay(final LifecycleListener screen)
	{
		new ScreenResumeTask(this, screen).execute();
	}

	@Override
	public void addPendingJob(final TimestampedCallable job)
	{
		for (final DisplayObserver listener : this.listeners)
			listener.addPendingJob(job);
	}

	@Override
	public boolean isDisplayActive()
	{
		// An empty group answers false; otherwise the first listener's answer is used and the rest
		// are ignored.
		boolean result = false;
		final Iterator<DisplayObserver> iterator = this.listeners.iterator();
		if (iterator.hasNext())
			result = iterator.next().isDisplayActive();
		return result;
	}

	public void addCallable(final java.util.concurrent.Callable<Void> call)
	{
		this.pendingCallables.add(call);
	}

	@Override
	public void onDraw()
	{
		for (final DisplayObserver listener : this.listeners)
			listener.onDraw();

		// Callables run after the listeners have drawn. An exception is printed and the remaining
		// callables still run, and then the list is cleared so none runs twice.
		for (final Callable<Void> callable : this.pendingCallables)
			try
			{
				callable.call();
			}
			catch (final Exception e)
			{
				e.printStackTrace();
			}

		this.pendingCallables.clear();
	}

	public SystemDisplay getRootView()
	{
		// Needs at least one listener, and the first must be a SystemDisplay, or the get or the
		// cast throws.
		return (SystemDisplay) this.listeners.get(0);
	}
}
