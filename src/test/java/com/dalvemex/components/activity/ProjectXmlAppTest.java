/*
 * Starts the launcher activity so that its screens come from the project XML, then reads what the
 * shown screen holds through its ScreenView and Screen descriptor. Before each test the shared UI
 * executor and parsing repository are cleared, and the repository is reset again afterwards, since
 * these singletons outlive a test. start builds the activity and runs the looper until a screen
 * shows, and waitFor does the same for a named page. The tests check drawn colour, navigation, a
 * date read from a local clock server, the corner gesture's dialog, requested orientation,
 * relayout, a configuration change and recreation with kept state.
 */
package com.dalvemex.components.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.repository.parser.ParsingDataRepository;
import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.data.tree.Labeled;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.AppResources;
import com.dalvemex.helpers.TouchViewIds;
import com.dalvemex.helpers.time.TimeServerClient;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app run from the project XML asset (src/main/assets/project.xml): the launcher activity
 * from the manifest, with ParsingDataRepository's delegate cleared, so screens, dictionary and
 * skin come from the asset named by R.string.file_projectXML.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectXmlAppTest {

    /**
     * Set by start, so a test can later change configuration or recreate the same activity.
     */
    private ActivityController<DalvemexActivity> controller;

    @Before
    public void setUp() {
        // Otherwise the executor could still hold the activity of an earlier test while the new
        // one starts.
        DefaultUiExecutor.getInstance().setActivity(null);
        ParsingDataRepository.getInstance().setDelegate(null);
        // reset drops anything parsed by an earlier test, so each test parses the asset afresh.
        ParsingDataRepository.getInstance().reset();
    }

    @After
    public void tearDown() {
        ParsingDataRepository.getInstance().reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void projectXmlScreensRunInTheActivity() throws Exception {
        DalvemexActivity activity = start();
        assertEquals("Main", pageId(activity));
        List<String> texts = texts(activity.mainContainer);
        assertTrue(texts.toString(), texts.contains("Hello"));
        assertTrue(texts.toString(), texts.contains("Rides"));
        // "hello" and its column write no background colour: the screen's white shows past the text
        View hello = find(activity.mainContainer, "Hello");
        int[] at = new int[2];
        hello.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        // The sample is 2 px from the window's right edge at the text's vertical centre; with a
        // 320 px window and Hello at y 100 and 40 px tall, that is pixel (318, 120).
        assertEquals(Color.WHITE, drawn.getPixel(window.getWidth() - 2, at[1] + hello.getHeight() / 2));

        AppUser.tap(find(activity.mainContainer, "Next"));
        waitFor(activity, "About");
        assertTrue(texts(activity.mainContainer).contains("Rides, version 1"));

        // A clock server's time, read by TimeServerClient, shows in the date whose datesrc is
        // TIMESERVER, in GMT as its timezone "input" says.
        try (ServerSocket clock = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket client = clock.accept()) {
                    // Only the request line is read before the reply, whose Date header carries
                    // the time to show.
                    new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
                    client.getOutputStream().write("HTTP/1.0 200 OK\r\nDate: Thu, 29 Feb 2024 10:00:00 GMT\r\n\r\n".getBytes("US-ASCII"));
                } catch (IOException e) {
                    // the client went
                }
            }).start();
            // run is called directly on this thread, so the time is read before the Widgets screen
            // opens.
            new TimeServerClient("http://127.0.0.1:" + clock.getLocalPort() + "/").run();
        }
        AppUser.tap(find(activity.mainContainer, "More"));
        waitFor(activity, "Widgets");
        texts = texts(activity.mainContainer);
        // The texts were taken before this client with a null address runs, so this run cannot
        // change what is asserted.
        new TimeServerClient(null).run();
        assertTrue(texts.toString(), texts.contains("2024-02-29 10:00"));
    }

    @Test
    public void cornerGestureShowsTheVersionStrings() throws Exception {
        DalvemexActivity activity = start();
        View touch = activity.findViewById(TouchViewIds.TOUCH_INTERCEPT_VIEW);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float right = metrics.widthPixels - 5;
        float bottom = metrics.heightPixels - 5;
        // The corners are each 5 px in from the edges, visited clockwise from top left; on a
        // 320x470 screen they are (5,5), (315,5), (315,465) and (5,465).
        float[][] corners = { { 5, 5 }, { right, 5 }, { right, bottom }, { 5, bottom } };
        long time = SystemClock.uptimeMillis();
        for (float[] corner : corners) {
            // Only ACTION_DOWN events are sent, each 100 ms after the one before.
            touch.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, corner[0], corner[1], 0));
            time += 100;
        }
        idle();
        // The gesture's reply is the latest AlertDialog, whose message must name the three
        // versions.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.contains("Xml version: 1\n"));
        assertTrue(message, message.contains("Code version: 1.0\n"));
        assertTrue(message, message.contains("Compilation version: " + activity.getString(AppResources.compilationId)));
    }

    @Test
    public void layoutModeSizeChangeAndRecreation() throws Exception {
        DalvemexActivity activity = start();
        // Main says orientation="portrait"; About says nothing, which is any orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // The soft keyboard takes the lower part and goes again: the screen is laid out again in the whole window.
        int height = activity.rootLayout.getHeight(), fill = activity.rootLayout.getLayoutParams().height;
        // The root is shortened by 180 px, as a soft keyboard would do, and laid out before the
        // height is restored.
        activity.rootLayout.getLayoutParams().height = height - 180;
        activity.rootLayout.requestLayout();
        idle();
        activity.rootLayout.getLayoutParams().height = fill;
        activity.rootLayout.requestLayout();
        idle();
        // The screen's computed height must match the whole root again, with no part left over
        // from the shrunken layout.
        assertEquals(height, screenHeight(activity), 0);

        AppUser.tap(find(activity.mainContainer, "Next"));
        waitFor(activity, "About");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        // Turned to landscape (the window 470x320), the screen takes the window's new width.
        RuntimeEnvironment.setQualifiers("+land");
        // setQualifiers only changes the resources; configurationChange passes the new
        // configuration to the activity.
        controller.configurationChange();
        idle();
        // After the turn, the width must equal the root height measured before the turn.
        assertEquals(height, screenWidth(activity), 0);
        AppUser.tap(find(activity.mainContainer, "2"));
        // Tapping 2 must set the rating node's value, which recreation has to keep.
        assertEquals("2", value(activity, "rating"));

        controller.recreate();
        activity = controller.get();
        long deadline = System.currentTimeMillis() + 20000;
        // After recreation the activity rebuilds its screen, so the looper runs until any page
        // shows, for up to 20 s.
        while (pageId(activity) == null && System.currentTimeMillis() < deadline) {
            idle();
        }
        assertEquals("About", pageId(activity));
        assertEquals("2", value(activity, "rating"));
    }

    private DalvemexActivity start() throws Exception {
        controller = Robolectric.buildActivity(DalvemexActivity.class).setup();
        DalvemexActivity activity = controller.get();
        // The first screen may take longer to parse and build, so start waits up to 60 s.
        long deadline = System.currentTimeMillis() + 60000;
        while ((activity.mainContainer == null || activity.mainContainer.getChildCount() == 0)
                && System.currentTimeMillis() < deadline) {
            idle();
        }
        return activity;
    }

    private static void waitFor(DalvemexActivity activity, String pageId) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!pageId.equals(pageId(activity)) && System.currentTimeMillis() < deadline) {
            idle();
        }
        // Asserting after the loop makes a timeout fail with the expected and the shown page id.
        assertEquals(pageId, pageId(activity));
    }

    private static String pageId(DalvemexActivity activity) {
        // null means no screen is shown yet, which the wait loops poll for.
        if (activity.mainContainer == null || activity.mainContainer.getChildCount() == 0) {
            return null;
        }
        return ((Screen) ((ScreenView) activity.mainContainer.getChildAt(0)).getDescriptor()).getPageId();
    }

    /** The height the layout engine gave the shown screen. */
    private static double screenHeight(DalvemexActivity activity) {
        ScreenView view = (ScreenView) activity.mainContainer.getChildAt(0);
        // The calc is looked up by the display's screen id, so the size is the one the layout gave
        // for this display.
        return ((Screen) view.getDescriptor()).getCalc(view.getSystemDisplay().getScreenId()).getHeight();
    }

    private static double screenWidth(DalvemexActivity activity) {
        ScreenView view = (ScreenView) activity.mainContainer.getChildAt(0);
        return ((Screen) view.getDescriptor()).getCalc(view.getSystemDisplay().getScreenId()).getWidth();
    }

    private static String value(DalvemexActivity activity, String name) {
        Screen screen = (Screen) ((ScreenView) activity.mainContainer.getChildAt(0)).getDescriptor();
        // The node is found by name in the shown screen's tree, and its value is the one the
        // screen currently holds.
        return ((Labeled) NodeUtils.findByName(screen, name)).getValue();
    }

    private static void idle() throws InterruptedException {
        // The sleep after each pass gives work on other threads time to post to the looper.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /**
     * Texts are collected depth first in child order, empty ones included.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view showing the given text, or the clickable view that holds it. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    // A match that is not clickable gives way to a clickable parent, so the
                    // nearest clickable ancestor is returned: text in a plain row inside a
                    // clickable cell returns the cell, and with no clickable ancestor the text
                    // view itself is returned.
                    return found.isClickable() || !view.isClickable() ? found : view;
                }
            }
        }
        return null;
    }
}
