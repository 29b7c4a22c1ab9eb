/*
 * Checks that one incoming push message becomes a notification whose text is the message's
 * "message" extra and whose tap intent reopens the launcher activity. The test calls onMessage
 * directly, reads back what was posted, and unwraps the notification's pending intent.
 */
package com.dalvemex.helpers.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalvemex.components.activity.DalvemexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GCMIntentServiceTest {

    @Test
    public void aPushMessageBecomesANotificationThatOpensTheApp() {
        // setupService builds the service and runs it through onCreate, as the system would before
        // delivering a message.
        GCMIntentService service = Robolectric.setupService(GCMIntentService.class);
        Context context = RuntimeEnvironment.getApplication();

        service.onMessage(context, new Intent().putExtra("message", "Your driver is here"));

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) is the first notification posted; if nothing was posted, the list is empty and
        // this throws.
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Your driver is here", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow gives back the intent wrapped inside the PendingIntent, so the test can see
        // which component a tap starts.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DalvemexActivity.class.getName(), opens.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP must be set among the flags, so a tap brings back an activity
        // that is already running.
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
