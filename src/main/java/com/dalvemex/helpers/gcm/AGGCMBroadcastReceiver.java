package com.dalvemex.helpers.gcm;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class AGGCMBroadcastReceiver extends GCMBroadcastReceiver
{
	/**
	 * Gets the class name of the intent service that will handle GCM messages.
	 */
	@Override
	protected String getGCMIntentServiceClassName (final Context context)
	{
		// This string must match the service's class name. Renaming the class without updating it
		// stops message delivery.
		return "com.dalvemex.helpers.gcm.GCMIntentService";
	}
}
