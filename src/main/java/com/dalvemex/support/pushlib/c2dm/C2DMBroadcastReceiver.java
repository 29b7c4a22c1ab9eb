/*
 * Broadcast receiver that hands every intent to C2DMBaseReceiver.handleBroadcast and then sets the
 * broadcast result to OK.
 */
package com.dalvemex.support.pushlib.c2dm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards received C2DM broadcasts to C2DMBaseReceiver.
 */
public class C2DMBroadcastReceiver extends BroadcastReceiver {
	/**
	 * The method is final so that subclasses cannot bypass the forwarding.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) {
	        C2DMBaseReceiver.handleBroadcast(context, intent);
	        setResult(Activity.RESULT_OK, null /* data */, null /* extra */);
	}
}
