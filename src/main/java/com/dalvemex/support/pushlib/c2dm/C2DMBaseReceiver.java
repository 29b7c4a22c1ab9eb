package com.dalvemex.support.pushlib.c2dm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * Service base of the app's C2DM receiver. C2DMBroadcastReceiver hands every C2DM broadcast to
 * handleBroadcast, which starts the app's subclass with it; the subclass gets the registration
 * result or the message through the callbacks below.
 */
public abstract class C2DMBaseReceiver extends IntentService {

	public static final String REGISTRATION_ACTION = "com.google.android.c2dm.intent.REGISTRATION";
	public static final String RECEIVE_ACTION = "com.google.android.c2dm.intent.RECEIVE";

	private final String senderId;

	public C2DMBaseReceiver(String senderId) {
		super(senderId);
		this.senderId = senderId;
	}

	public String getSenderId() {
		return senderId;
	}

	public abstract void onRegistered(Context context, String registrationId);

	public abstract void onUnregistered(Context context);

	public abstract void onError(Context context, String errorId);

	protected abstract void onMessage(Context context, Intent intent);

	@Override
	protected void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		if (REGISTRATION_ACTION.equals(intent.getAction())) {
			String registrationId = intent.getStringExtra("registration_id");
			String error = intent.getStringExtra("error");
			if (error != null) {
				onError(context, error);
			} else if (intent.getStringExtra("unregistered") != null) {
				onUnregistered(context);
			} else if (registrationId != null) {
				onRegistered(context, registrationId);
			}
		} else if (RECEIVE_ACTION.equals(intent.getAction())) {
			onMessage(context, intent);
		}
	}

	/**
	 * Starts the app's declared subclass of this service with the broadcast intent.
	 */
	public static void handleBroadcast(Context context, Intent intent) {
		try {
			ServiceInfo[] services = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
			for (ServiceInfo service : services != null ? services : new ServiceInfo[0]) {
				if (C2DMBaseReceiver.class.isAssignableFrom(Class.forName(service.name))) {
					intent.setClassName(context, service.name);
					context.startService(intent);
					return;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
}
