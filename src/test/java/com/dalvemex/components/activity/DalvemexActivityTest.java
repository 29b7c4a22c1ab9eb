/*
 * Starts the launcher activity through Robolectric and runs the main looper until the first screen
 * is in the main container. It then checks that screen's page id and the push receiver's project
 * id. Last, it checks that a view shown as a dialog sits alone in the dialog container and leaves
 * it on hide.
 */
package com.dalvemex.components.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher activity with its Application from the manifest, started the way the platform
 * starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class DalvemexActivityTest {

    @Test
    public void startUpShowsTheStartScreenInTheMainContainerAndHostsDialogs() throws Exception {
        DalvemexActivity activity = Robolectric.buildActivity(DalvemexActivity.class).setup().get();
        // The loop runs queued main-looper tasks and sleeps so work on other threads can post
        // back, for up to 60 s; on timeout the assertions below fail instead of the test hanging.
        long deadline = System.currentTimeMillis() + 60000;
        while ((activity.mainContainer == null || activity.mainContainer.getChildCount() == 0)
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        View screen = activity.mainContainer.getChildAt(0);
        assertTrue(screen instanceof ScreenView);
        assertEquals("Splash screen", ((Screen) ((ScreenView) screen).getDescriptor()).getPageId());
        // The C2DM receiver is configured from the string resources.
        assertEquals(activity.getString(AppResources.getPushProjectIdId()), C2DMReceiver.projectId);

        TextView dialog = new TextView(activity);
        // showDialog is checked by object identity: the given view itself must be the container's
        // first child, and after hideDialog the container must hold no views at all.
        activity.showDialog(dialog);
        assertTrue(activity.isDialogVisible());
        assertSame(dialog, activity.dialogContainer.getChildAt(0));
        activity.hideDialog();
        assertFalse(activity.isDialogVisible());
        assertEquals(0, activity.dialogContainer.getChildCount());
    }
}
