package com.dalvemex.support.pushlib;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class NotificationFactory{
	private static NotificationFactory instance = null;
	
	public static NotificationFactory getInstance(){
		if(instance == null)
			instance = new NotificationFactory();
		
		return instance;
	}
	
	/**
	 * Builds a notification that opens the given activity when clicked.
	 * 
	 * @param context 
	 * Context used to build the notification.
	 * 
	 * @param activity 
	 * Activity that will be invoked when notification is clicked.
	 * 
	 * @param icon 
	 * Icon that will be set as small icon for notification. An id of a drawable object.
	 * 
	 * @param tickerText 
	 * Text that will be displayed in ticker text field.
	 * 
	 * @param title 
	 * Title of expanded notification.
	 * 
	 * @param text 
	 * Text message of expanded notification.
	 * 
	 * @return Composed notification.
	 */
	public Notification createNotification(Context context, Class<? extends Activity> activity, int icon, String tickerText, String title, String text){
		// Request code 0 and the same flags, so calls for the same activity class produce
		// equivalent PendingIntents (Android 12+ requires a mutability flag).
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
		        new Intent(context, activity), PendingIntent.FLAG_IMMUTABLE);

		Notification notification = new Notification.Builder(context)
		        .setSmallIcon(icon)
		        .setTicker(tickerText)
		        .setWhen(System.currentTimeMillis())
		        .setContentTitle(title)
		        .setContentText(text)
		        .setContentIntent(pendingIntent)
		        .build();

		// Opaque yellow LED, 300 ms on and 300 ms off, shown because FLAG_SHOW_LIGHTS is set.
		notification.ledARGB = 0xffffff00;
		notification.ledOnMS = 300;
		notification.ledOffMS = 300;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		// The notification is removed once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_SOUND;
		// The first value is the delay and the rest alternate on and off in ms: 100 on, 200 off,
		// up to 2000 off, 4500 ms in total.
		notification.vibrate = new long[] {0,100,200,300,400,500,1000,2000};

		
		return notification;
	}
}
