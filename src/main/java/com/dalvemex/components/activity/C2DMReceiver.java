/*
 * Push-message receiver whose constructor hands the three static settings to the FAMC2DMReceiver
 * base. DalvemexActivity.registerC2dm overwrites those statics from string resources, so receivers
 * built after that call use the configured values. filterMessage returns false for every bundle,
 * each notification shows the "message" extra and opens DalvemexActivity, and errors are only
 * logged.
 */
package com.dalvemex.components.activity;

import android.app.Notification;
import android.os.Bundle;

import com.dalvemex.helpers.AppResources;
import com.dalvemex.helpers.LoadingIcons;
import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.pushlib.FAMC2DMReceiver;
import com.dalvemex.support.pushlib.NotificationFactory;

public class C2DMReceiver extends FAMC2DMReceiver {

	static String projectId = "-1";
	static String senderId = "";
	static String serverUrl = "http://push.example/default/index/c2dmregister/";

	public C2DMReceiver() {
		// The statics are read at construction time, so a later change to them does not affect an
		// existing receiver.
		super(senderId, projectId, serverUrl);
	}

	@Override
	protected boolean filterMessage(Bundle arg0) {
		Logger.logDebug("C2DM", "onPushReceived");
		return false;
	}

	@Override
	protected Notification buildNotification(Bundle intent) {
		Logger.logDebug("C2DM", "getNotification");

		return NotificationFactory.getInstance().createNotification(this, DalvemexActivity.class, LoadingIcons.getLoadingIcon(), intent.getString("message"), getString(AppResources.APP_NAME), intent.getString("message"));
	}

	@Override
	protected void reportError(String error, boolean register) {
		Logger.logDebug("C2DM", "onRegistrationError:" + error);
	}

}
