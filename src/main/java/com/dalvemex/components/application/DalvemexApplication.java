/*
 * Keeps the most recently constructed application object in a static field, so code without a
 * Context can reach it through getInstance.
 */
package com.dalvemex.components.application;

import android.app.Application;
import android.content.Context;

/**
 * This Class provides static access to the context.
 */

public class DalvemexApplication extends Application
{

	private static DalvemexApplication instance;

	public DalvemexApplication()
	{
		setInstance(this);
	}

	private static void setInstance(DalvemexApplication application)
	{
		DalvemexApplication.instance = application;
	}

	public static Context getInstance()
	{
		return instance;
	}

}
