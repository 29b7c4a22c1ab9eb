/*
 * Checks under Robolectric that passing a C2DM receive broadcast with a message extra to
 * C2DMBaseReceiver.handleBroadcast starts the app's C2DMReceiver service, and that this service's
 * onHandleIntent posts a notification whose content intent opens DalvemexActivity.
 */
package com.dalvemex.support.pushlib.c2dm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalvemex.components.activity.C2DMReceiver;
import com.dalvemex.components.activity.DalvemexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class C2DMBaseReceiverTest {

    @Test
    public void aReceivedMessageStartsTheAppsReceiverWhichNotifies() {
        Application context = RuntimeEnvironment.getApplication();
        Intent message = new Intent(C2DMBaseReceiver.RECEIVE_ACTION).putExtra("message", "Ride accepted");

        C2DMBaseReceiver.handleBroadcast(context, message);

        // getNextStartedService takes the first intent queued on the shadow application, so it is
        // the one handleBroadcast sent.
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(C2DMReceiver.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so the test builds one from that
        // intent and calls onHandleIntent directly.
        C2DMReceiver service = Robolectric.buildService(C2DMReceiver.class, started).create().get();
        service.onHandleIntent(started);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(DalvemexActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
