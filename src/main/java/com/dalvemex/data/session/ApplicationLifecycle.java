package com.dalvemex.data.session;

import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.TemplateDesc;
import com.dalvemex.data.systemdisplay.DisplayObserver;

import java.io.Serializable;

/**
 * Interface representing an API for application context operations called in response to specific events on Platform activity lifeycle.
 */
public interface ApplicationLifecycle extends Serializable
{
	/**
	 * Paired with startAnimations; ApplicationData stops animations between the two calls.
	 */
	public void stopAnimations();

	public void startAnimations();

	/**
	 * ApplicationData answers from the first display observer only.
	 */
	public boolean isLoading();

	/**
	 * Applies the given {@link TemplateDesc} to this application context
	 * 
	 * @param page
	 *            the {@link TemplateDesc} to be applied to this application context
	 */
	public void applyTemplate(TemplateDesc page);

	/**
	 * Executes the action contained in the passed {@link Component}
	 * 
	 * @param component
	 *            a component whose action should be executed
	 */
	public void executeAction(Component component);

	/**
	 * Adds specified observer as the UI element representing this application context
	 * 
	 * @param observer
	 *            a single UI component representing this application context
	 */
	public void addObserver(DisplayObserver observer);

	/**
	 * Resumes this application
	 */
	public void resume();

	/**
	 * @return a String representing the id of the application
	 */
	public String getApplicationId();

	/**
	 * Reloads the data: the caches and views are cleared and the screen's feeds synced again.
	 */
	public void refreshData();

	/**
	 * Steps back to the previous screen; false when there is none.
	 */
	public boolean goBack();

	/**
	 * The activity is in front again; ApplicationData handles it as leaving the background.
	 */
	public void onForeground();

	/**
	 * Closes the template popup: ApplicationData clears its image controller.
	 */
	public void closePopup();

	/**
	 * The last activity is gone: the screen stops and the application is unregistered.
	 */
	public void shutdown();

	/**
	 * ApplicationData returns true only while its page controller is busy.
	 */
	public boolean isReady();
}
