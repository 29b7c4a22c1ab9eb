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
	 * Paired with onEndTransition; ApplicationData stops animations between the two calls.
	 */
	public void onBeginTransition();

	public void onEndTransition();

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
	 * Invoked after a draw call was made on the underlying drawable object.
	 */
	public void onPostDraw();

	/**
	 * Invoked prior to drawing an underlying drawable object.
	 */
	public boolean onPreDraw();

	/**
	 * ApplicationData handles stop the same way as leaving the background.
	 */
	public void onStop();

	/**
	 * ApplicationData clears its image controller on every edit.
	 */
	public void onTextEdited();

	/**
	 * Reloads the state of this application context.
	 */
	public void onReload();

	/**
	 * ApplicationData returns true only while its page controller is busy.
	 */
	public boolean isReady();
}
