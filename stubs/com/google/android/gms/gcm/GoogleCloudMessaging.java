/*
 * Stand-in for Google Play Services' GoogleCloudMessaging. register makes a registration id for
 * this device (kept in the app's preferences per sender list, so it stays the same), and, as the
 * GCM service does, also hands it to the app's receivers in a
 * com.google.android.c2dm.intent.REGISTRATION broadcast (ordered, as its receivers set a result).
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging
{
    private final Context context;

    private GoogleCloudMessaging(Context context)
    {
        this.context = context;
    }

    public static GoogleCloudMessaging getInstance(Context context)
    {
        return new GoogleCloudMessaging(context.getApplicationContext());
    }

    public String register(String... senderIds) throws IOException
    {
        SharedPreferences preferences = context.getSharedPreferences("gcm_registration", Context.MODE_PRIVATE);
        String senders = TextUtils.join(",", senderIds);
        String registrationId = preferences.getString(senders, null);
        if (registrationId == null)
        {
            registrationId = UUID.randomUUID().toString();
            preferences.edit().putString(senders, registrationId).commit();
        }
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTRATION");
        intent.setPackage(context.getPackageName());
        intent.putExtra("registration_id", registrationId);
        context.sendOrderedBroadcast(intent, null);
        return registrationId;
    }
}
