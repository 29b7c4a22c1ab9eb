/*
 * Handles push messaging callbacks: supplies the sender id from resources, turns each received
 * message into a status-bar notification that opens DalvemexActivity, and on registration hands
 * the id to RegistrationNotifier on a new thread. Errors, unregistration and message arrival are
 * only logged.
 */
package com.dalvemex.helpers.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.google.android.gcm.GCMBaseIntentService;
import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.helpers.AppResources;
import com.dalvemex.helpers.LoadingIcons;
import com.dalvemex.support.logging.Logger;

public class GCMIntentService extends GCMBaseIntentService
{
	/**
	 * Shared across all instances and pre-incremented before each notify, so ids start at 1 and
	 * each message gets its own notification instead of replacing the previous one.
	 */
	static private int notificationId = 0;

	@Override
	protected void onError (final Context context, final String errorId)
	{
		Logger.error(this.getClass().getSimpleName(), errorId);
	}

	@Override
	protected String[] getSenderIds (final Context context)
	{
		// A single-element array holding the string resource from getPushProjectNumberId.
		final String[] ret = new String[] { context.getString(AppResources.getPushProjectNumberId()) };
		return ret;
	}

	@Override
	protected void onMessage (final Context context, final Intent data)
	{
		Logger.error(this.getClass().getSimpleName(), "onMessage");

		final NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

		final long when = System.currentTimeMillis(); // notification time
		final CharSequence contentTitle = this.getString(AppResources.APP_NAME); // message
																					// shown
																					// in
																					// status
																					// drawer
		final CharSequence contentText = data.getExtras().getString("message"); // text
																				// (message)

		final Intent notificationIntent = new Intent(this, DalvemexActivity.class);
		// CLEAR_TOP reuses an existing instance of the activity in the task, finishing activities
		// above it.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		final PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,
				PendingIntent.FLAG_IMMUTABLE);

		final Notification.Builder notificationBuilder = new Notification.Builder(context);
		final Notification notification = notificationBuilder

		.setContentTitle(contentTitle).setContentText(contentText).setSmallIcon(LoadingIcons.getLoadingIcon()).setWhen(when)
				.setContentIntent(contentIntent).setStyle(new Notification.BigTextStyle().bigText(contentText)).build();

		// Set up the default notification values
		notification.ledARGB = Color.BLUE;
		// The blue LED blinks 300 ms on and 300 ms off; it shows only because FLAG_SHOW_LIGHTS is
		// set below.
		notification.ledOnMS = 300;
		notification.ledOffMS = 300;

		// Auto-cancel removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		// Sound and vibration take the system defaults rather than custom values.
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		// launch intent specified above
		notification.contentIntent = contentIntent;
		nm.notify(++notificationId, notification);
	}

	@Override
	protected void onRegistered (final Context context, final String registrationId)
	{
		Logger.debug("GCMIntentService", "onRegister");
		final RegistrationNotifier rn = new RegistrationNotifier(this, context, registrationId);
		// A separate thread keeps the registration HTTP request off the callback's thread.
		new Thread(rn).start();

		Logger.error(this.getClass().getSimpleName(), "onRegistered " + registrationId);
	}

	@Override
	protected void onUnregistered (final Context context, final String registrationId)
	{
		Logger.error(this.getClass().getSimpleName(), "onUnregistered " + registrationId);
	}
}
