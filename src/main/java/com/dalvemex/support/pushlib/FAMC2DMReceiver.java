/*
 * Handles C2DM callbacks for push messages. On registration it sends the registration id and the
 * device's ANDROID_ID to a server as a GET URL and checks the JSON reply. On each message it lets
 * the subclass filter the message and build a notification, then posts that notification. The
 * server address and app id are static, so every instance shares them and the most recent
 * constructor call wins.
 */
package com.dalvemex.support.pushlib;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.pushlib.c2dm.C2DMBaseReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for C2DM receivers that register the device at a server and
 * show notifications for incoming messages.
 */
public abstract class FAMC2DMReceiver extends C2DMBaseReceiver {
	private static String baseUrl;
	private static String appId;
	/**
	 * Source of notification ids. It is pre-incremented, so the first posted message gets id
	 * 100001 and each later one gets a new id; posted notifications therefore never reuse an id.
	 */
	private static int messageCounter = 100000;

	public FAMC2DMReceiver(String senderId, String appId, String baseUrl) {
		super(senderId);
		setBaseUrl(baseUrl);
		setAppId(appId);
	}

	/**
	 * Called on registration or messaging errors.
	 */
	protected abstract void reportError(String errorMessage, boolean serious);

	/**
	 * 
	 * @param bundle
	 * @return true if no notification should be shown for the message, false otherwise
	 */
	protected abstract boolean filterMessage(Bundle bundle);

	/**
	 * 
	 * @param bundle
	 * @return notification or null if notification building was unsuccessful
	 */
	protected abstract Notification buildNotification(Bundle bundle);

	@Override
	public void onRegistered(Context context, String registrationId) {
		Logger.info("C2DM", "onRegistered: " + baseUrl + " SUCCEEDED");
		// baseUrl is joined directly to the path, so it must end with a slash. For example, a base
		// ending in "/" yields base + "pid/<appId>/registrationId/<id>/deviceId/<androidId>".
		String jsonUrl = baseUrl + "pid/" + appId + "/registrationId/"
				+ registrationId + "/deviceId/"
				+ Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);		
				
		JSONObject jsonObject = JsonFetcher.fetchJson(jsonUrl);

		// A null result means the request or the parsing failed inside JsonFetcher. Only a
		// "message" field equal to "Success" counts as success, and every other reply is reported
		// as a serious error.
		if (jsonObject != null) {
			try {
				String message = jsonObject.getString("message");

				if (message.equals("Success")) {
					Logger.info("C2DM", "Registration at " + baseUrl + " SUCCEEDED");
				} else {
					reportError(baseUrl + " returned message=" + message, true);
				}
			} catch (JSONException e) {
				reportError(e.getLocalizedMessage(), true);
			}
		} else {
			reportError("Registration at failed at URL: " + jsonUrl, true);
		}
	}

	@Override
	public void onUnregistered(Context context) {
		Logger.warning("C2DM", "onUnregistered");
	}

	@Override
	public void onError(Context context, String errorId) {
		Logger.warning("C2DM", "error: " + errorId);
		// Errors from the push service are passed on as non-serious, unlike registration failures,
		// which are reported as serious.
		reportError(errorId, false);
	}

	/**
	 * Called when a cloud message has been received.
	 */
	@Override
	protected void onMessage(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Logger.warning("C2DM", "onMessage:" + bundle.getString("message"));

		if (filterMessage(bundle)) {
			return;
		}

		Notification notification = buildNotification(bundle);

		if (notification != null) {
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager.notify(++messageCounter, notification);
			Logger.warning("C2DM", "onMessage: finish");
		}
	}

	private static void setBaseUrl(String baseUrl) {
		FAMC2DMReceiver.baseUrl = baseUrl;
	}

	private static void setAppId(String appId) {
		FAMC2DMReceiver.appId = appId;
	}
}
