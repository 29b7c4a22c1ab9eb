/*
 * Each test starts a fresh test backend on a free port, sends every HTTP request from the app to
 * it, and keeps the JVM's default uncaught-exception handler so it can be put back afterwards. The
 * tests drive the app through start(), which builds the launcher activity and waits for its first
 * screen. They then poll with await(), which pumps the main looper between checks. The push test
 * also calls runStartedServices() on every poll, because the receivers only queue their services.
 * Assertions read what the backend recorded (push registrations, crash reports, bearer tokens)
 * together with the app's singletons and the shadowed system services.
 */
package com.dalvemex.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.dalvemex.ViewIds;
import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.action.parser.ActionParser;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.helpers.ActivityLifecycleHelper;
import com.dalvemex.helpers.crash.CrashHandler;
import com.dalvemex.helpers.http.HttpRequestHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's outside services around its start (push, crash reports, Twitter token, network state,
 * analytics, dates and time sync), run as the manifest joins it: the launcher activity with its
 * Application, the push receivers and services, against the backend stand-in (every outgoing URL
 * pointed at it by the host setting). The test plays the system's part where Robolectric does not:
 * it runs the services that the app's receivers start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    /**
     * The backend is per test. Its collections are what the app sent, and the tests read them as
     * results.
     */
    private BackendServer server;
    private Application app;
    /**
     * The crash test replaces the default handler and the app installs its own CrashHandler over
     * it. tearDown restores the saved handler so neither one leaks into later tests.
     */
    private Thread.UncaughtExceptionHandler platformHandler;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose any free port. getAddress then gives the base that the host
        // override points to.
        server = BackendServer.start(0);
        HttpRequestHandler.setHostOverride(server.getAddress());
        platformHandler = Thread.getDefaultUncaughtExceptionHandler();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(platformHandler);
        // The override is cleared so later tests don't send requests to a server that has been
        // stopped.
        HttpRequestHandler.setHostOverride(null);
        BackendServer.stop();
    }

    @Test
    public void theStartRegistersForPushByGcmAndC2dmAndAMessageBecomesOneNotificationThatOpensTheApp() throws Exception {
        // The id must be set before start, because the registration keys come from it. The GCM
        // entry is keyed by a UUID that ends with these 16 hex digits, and the C2DM entry is keyed
        // by the id as it stands.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "1a2b3c4d5e6f7081");
        start();
        // Registration runs in services that the receivers start. Robolectric only queues those
        // services, so each poll runs them, until both registrations have reached the backend.
        await(() -> {
            runStartedServices();
            return server.pushRegistrations.size() == 2;
        });
        Map<String, String> gcm = server.pushRegistrations.get("00000000-0000-0000-1a2b-3c4d5e6f7081");
        Map<String, String> c2dm = server.pushRegistrations.get("1a2b3c4d5e6f7081");
        assertEquals("rides-push", gcm.get("pid"));
        assertEquals("rides-push", c2dm.get("pid"));
        // Both paths must report the same registration id.
        assertEquals(gcm.get("registrationId"), c2dm.get("registrationId"));

        Intent registration = new Intent("com.google.android.c2dm.intent.REGISTRATION").addCategory(app.getPackageName());
        // The manifest must resolve exactly two receivers for the registration broadcast and,
        // below, exactly one for a received message. Any other count fails here before any message
        // is sent.
        assertEquals(2, app.getPackageManager().queryBroadcastReceivers(registration, 0).size());
        List<String> messages = Arrays.asList("Your driver is here", "Your driver is waiting");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String message : messages) {
            Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
            assertEquals(1, app.getPackageManager().queryBroadcastReceivers(push, 0).size());
            // The broadcast is ordered and limited to the app's package, as the platform delivers
            // push messages.
            app.sendOrderedBroadcast(push.setPackage(app.getPackageName()).putExtra("message", message), null);
            await(() -> {
                runStartedServices();
                // Waits until the count exceeds this message's index. For the second message
                // (index 1) that means at least two notifications, so each message adds its own.
                return shadowOf(notifications).getAllNotifications().size() > messages.indexOf(message);
            });
        }
        // Extra looper time and one more pass over the queued services let any late duplicate
        // notification appear, so the exact-list check below would catch it.
        idle(500);
        runStartedServices();
        List<String> shown = new ArrayList<>();
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            shown.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(DalvemexActivity.class.getName(), opens.getComponent().getClassName());
        }
        // The texts must match in count and in order, so a missing, extra or reordered
        // notification fails.
        assertEquals(messages, shown);
    }

    @Test
    public void anUncaughtExceptionLeavesAStackTraceThatTheNextStartSendsToTheReportUrl() throws Exception {
        // A no-op default handler keeps the thrown exception from reaching the test runner. The
        // app's CrashHandler is then expected to replace it during start.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { });
        ActivityController<DalvemexActivity> first = start();
        // The handler is installed asynchronously, so the test waits for it before crashing a
        // thread.
        await(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        ConnectivityManager connectivity = (ConnectivityManager) first.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the first start can't upload the report. That is why the backend
        // still has none after the crash.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom at the pickup");
        });
        crashing.start();
        // join makes sure the handler has run and written its file before the directory is listed.
        crashing.join();
        // Exactly one file ending in ".stacktrace" must be in the files directory, and it must
        // hold the exception message.
        File[] traces = app.getFilesDir().listFiles((dir, name) -> name.endsWith(".stacktrace"));
        assertEquals(1, traces.length);
        assertTrue(new String(Files.readAllBytes(traces[0].toPath()), "UTF-8").contains("boom at the pickup"));
        assertTrue(server.crashReports.isEmpty());

        // The first activity is destroyed so that the next start is a new launch, which finds the
        // saved trace and uploads it.
        first.pause().stop().destroy();
        start();
        await(() -> !server.crashReports.isEmpty());
        // The report form carries the stack trace text and the app's package name as separate
        // fields.
        assertTrue(server.crashReports.get(0).get("stacktrace").contains("IllegalStateException: boom at the pickup"));
        assertEquals(app.getPackageName(), server.crashReports.get(0).get("package_name"));
        // Once the report is sent, the trace file is deleted, so the next launch won't send it
        // again.
        await(() -> !traces[0].exists());
    }

    @Test
    public void withTwitterTokenInThePermissionsTheStartFetchesTheBearerTokenThatGetTwitterAccessTokenReturns() throws Exception {
        // The extra "twittertoken" line in the permissions asset makes the start fetch a token.
        permissions("gps\ntwittertoken\n");
        start();
        await(() -> ActivityLifecycleHelper.getInstance().getTwitterToken() != null);

        // The expression is parsed against a node named "token". Running it now puts "Bearer "
        // plus the token into the literal's text.
        ActionLiteral value = ActionParser.parseExpression("[d]getTwitterAccessToken();[/d]", new GroupItem("token"));
        ActionManager.executeActionNow(value, null);
        assertTrue(value.getText().startsWith("Bearer "));
        // The part after "Bearer " must be one of the tokens that the backend issued.
        assertTrue(server.bearerTokens.contains(value.getText().substring("Bearer ".length())));
    }

    @Test
    public void aConnectivityChangeReachesTheAppsReceiverWhichRefreshesTheTwitterToken() throws Exception {
        start();
        // Without that permission line, the start fetches no token and the backend issues none.
        assertNull(ActivityLifecycleHelper.getInstance().getTwitterToken());
        assertTrue(server.bearerTokens.isEmpty());

        // A connectivity broadcast that reports a connection makes the app's receiver fetch a
        // token.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        await(() -> ActivityLifecycleHelper.getInstance().getTwitterToken() != null);
        String token = ActivityLifecycleHelper.getInstance().getTwitterToken().accessToken;
        assertFalse(server.bearerTokens.isEmpty());
        assertTrue(server.bearerTokens.contains(token.substring("Bearer ".length())));

        // offline, the refresh can't reach the token server and the token stays
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Stopping the backend makes any refresh request fail, not just go unanswered.
        BackendServer.stop();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        // Gives the main looper time to deliver the broadcast to the receiver.
        idle(100);
        CountDownLatch refreshed = new CountDownLatch(1);
        // The serial executor runs its tasks one at a time in queue order. The countdown therefore
        // runs only after every task queued before it has finished, and the check below sees the
        // state they left.
        AsyncTask.SERIAL_EXECUTOR.execute(refreshed::countDown);
        assertTrue(refreshed.await(30, TimeUnit.SECONDS));
        // A failed refresh must keep the earlier token and not clear it.
        assertEquals(token, ActivityLifecycleHelper.getInstance().getTwitterToken().accessToken);
    }

    @Test
    public void activityStartAndStopReachTheTracker() throws Exception {
        // The tracker logs one line per call under its tag, so the list below shows exactly which
        // lifecycle calls reached it.
        start().pause().stop();

        List<String> tracked = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
            tracked.add(item.msg);
        }
        String activity = DalvemexActivity.class.getName();
        // Exactly one start followed by one stop, both naming the launcher activity. A missed or
        // doubled call fails.
        assertEquals(Arrays.asList("activityStart " + activity, "activityStop " + activity), tracked);
    }

    @Test
    public void datesFormatWithTheDictionarysNamesAndTheTimeSyncGivesTheTime() throws Exception {
        start();

        // In mode 1 the given instant is formatted with the dictionary's names: dddd, ddd, d,
        // mmmm, mmm and yyyy give "Sunday Sun 7 February Feb 2021".
        DateTimeDesc pickup = date("2021-02-07T10:00:00Z", (byte) 1, "dddd ddd d mmmm mmm yyyy");
        pickup.syncText();
        assertEquals("Sunday Sun 7 February Feb 2021", pickup.getAction().getText());

        // In mode 2 the text starts empty and is filled from the time sync, so the test polls
        // syncText until some text appears.
        DateTimeDesc now = date("", (byte) 2, "yyyy-mm-dd");
        await(() -> {
            now.syncText();
            return !now.getAction().getText().isEmpty();
        });
        SimpleDateFormat today = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        today.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The synced text must equal today's date as formatted in GMT.
        assertEquals(today.format(new Date()), now.getAction().getText());
    }

    /**
     * Builds a date node whose literal action holds the input text and receives the formatted
     * result when syncText runs. Its time zone setting is "input" and its mode and pattern are the
     * ones given.
     */
    private static DateTimeDesc date(String text, byte mode, String pattern) {
        DateTimeDesc date = new DateTimeDesc("date");
        date.setAction(new ActionLiteral(text, date));
        date.setTimeZoneSetting("input");
        date.setTimeZoneMode(mode);
        date.setPattern(pattern);
        return date;
    }

    /** Puts a permissions.txt with these lines over the app's own, as a second asset path. */
    private void permissions(String lines) throws Exception {
        // The overlay is a zip with its entry under "assets/". That is the layout addAssetPath
        // reads, so the file shows up as permissions.txt.
        File overlay = File.createTempFile("permissions", ".zip");
        // The archive has to outlive the method because the asset manager keeps reading from it,
        // so it is only removed when the JVM exits.
        overlay.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(overlay))) {
            out.putNextEntry(new ZipEntry("assets/permissions.txt"));
            out.write(lines.getBytes("UTF-8"));
        }
        ReflectionHelpers.callInstanceMethod(app.getAssets(), "addAssetPath",
                ReflectionHelpers.ClassParameter.from(String.class, overlay.getAbsolutePath()));
    }

    /** Starts the launcher activity and waits until its first screen is on display. */
    private ActivityController<DalvemexActivity> start() throws Exception {
        ActivityController<DalvemexActivity> controller = Robolectric.buildActivity(DalvemexActivity.class).setup();
        // The screens are children of the main layout. One child means the first screen is
        // attached.
        ViewGroup screens = controller.get().findViewById(ViewIds.mainLayout);
        await(() -> screens.getChildCount() > 0);
        return controller;
    }

    /** Runs each service the app started, as the system would. */
    @SuppressWarnings("unchecked")
    private void runStartedServices() throws Exception {
        // getNextStartedService removes each intent as it is read, so the loop drains the queue.
        // Intents with no component, or aimed at another package, are skipped.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                Class<? extends Service> service = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                // Each intent gets a fresh service instance, created and then started with flags 0
                // and start id 1.
                Robolectric.buildService(service, intent).create().startCommand(0, 1);
            }
        }
    }

    private static void idle(long millis) throws InterruptedException {
        // Pumps the main looper about every 50 ms for at least millis, so idle(500) gives roughly
        // ten rounds in which posted work and finished background tasks can run.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // The condition is checked before any idling, so one that is already true returns at once.
        // Each false check must still fall within 30 seconds of the first call, otherwise the
        // assertion fails with "timed out".
        for (long end = System.currentTimeMillis() + 30000; !condition.call(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(100);
        }
    }
}
