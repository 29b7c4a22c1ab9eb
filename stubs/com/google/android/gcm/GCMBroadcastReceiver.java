/*
 * Stand-in for the old GCM client library's GCMBroadcastReceiver: hands each GCM broadcast
 * (registration or message) on to the app's intent service, whose class the subclass names.
 */
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Intent service = new Intent(intent);
        service.setClassName(context, getGCMIntentServiceClassName(context));
        context.startService(service);
    }

    protected String getGCMIntentServiceClassName(Context context)
    {
        return context.getPackageName() + ".GCMIntentService";
    }
}
