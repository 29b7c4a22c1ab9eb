package com.dalvemex.support.pushlib.c2dm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Asks the platform's C2DM service to register this app for a sender. The answer arrives as a
 * REGISTRATION broadcast (see C2DMBaseReceiver).
 */
public class C2DMRegistrar {

	public static void register(Context context, String senderId) {
		Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
		intent.setPackage("com.google.android.gsf");
		intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
		intent.putExtra("sender", senderId);
		context.startService(intent);
	}
}
