package com.dalvemex.components.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvemex.data.screenswitch.AutoSwitchThread;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.stubs.backend.BackendServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * A new user of the app under Robolectric: starts the backend stand-in, points the host setting at
 * it, starts the launcher activity from the manifest and works the views on screen.
 */
public final class AppUser implements AutoCloseable {

    final BackendServer backend;
    private final ActivityController<DalvemexActivity> controller;
    DalvemexActivity activity;

    AppUser() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(HttpRequestHandler.HOST_PROPERTY, backend.getAddress());
        controller = Robolectric.buildActivity(DalvemexActivity.class).setup();
        activity = controller.get();
        waitFor(() -> screenName() != null);
    }

    /** The platform's recreation (a configuration change it handles by restarting): saves the state, then a new activity restores it. */
    void recreate() throws InterruptedException {
        activity = controller.recreate().get();
        waitFor(() -> screenName() != null);
    }

    /** Runs the main looper until the condition holds; server replies come back through it. */
    void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out on screen " + screenName() + ", texts " + texts(activity.getWindow().getDecorView()));
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void waitForScreen(String name) throws InterruptedException {
        waitFor(() -> name.equals(screenName()));
    }

    /** Logs in through the Splash screen (every user's password is "secret") and closes the welcome popup. */
    void logIn(String email) throws InterruptedException {
        waitForScreen("Splash screen");
        type("username", email);
        type("password", "secret");
        tap("formLogIn");
        waitForScreen("Main screen");
        waitFor(this::popupShown);
        tapText("Close popup");
        waitFor(() -> !popupShown());
    }

    String screenName() {
        ViewGroup main = activity.mainContainer;
        if (main == null || main.getChildCount() == 0 || !(main.getChildAt(0) instanceof ScreenView)) {
            return null;
        }
        return ((Screen) ((ScreenView) main.getChildAt(0)).getDescriptor()).getPageId();
    }

    /** The shown view of the component with this id, on the screen or in the popup. */
    View view(String id) {
        View found = find(activity.getWindow().getDecorView(), id);
        if (found == null) {
            throw new AssertionError("no view for " + id + " on " + screenName());
        }
        return found;
    }

    private static View find(View view, String id) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof AGViewParent && ((AGViewParent) view).getDescriptor() instanceof Component
                && id.equals(((Component) ((AGViewParent) view).getDescriptor()).getId())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void type(String id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** The shown text view with this text, on the screen or in the popup. */
    TextView text(String text) {
        List<TextView> found = new ArrayList<>();
        withText(activity.getWindow().getDecorView(), text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no text " + text + " on " + screenName() + ": " + texts(activity.getWindow().getDecorView()));
        }
        return found.get(found.size() - 1);
    }

    private static void withText(View view, String text, List<TextView> found) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    void tap(String id) {
        tap(view(id));
    }

    void tapText(String text) {
        tap(text(text));
    }

    /** A finger down and up on the middle of the view, through the window as the screen sends it. */
    public static void tap(View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = target.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger put on the upper part of the view, drawn down a third of its height and lifted, through
     * the window; then a second of the main looper's time, for the animations it starts.
     */
    void pull(View target) {
        drag(target, 0.25f, 1 / 30f);
    }

    /**
     * A finger put on the lower part of the view (above a bottom bar), drawn up seven tenths of its
     * height and lifted, through the window, so that what lies below the fold comes into view; then a
     * second for the fling.
     */
    void scroll(View target) {
        drag(target, 0.8f, -0.07f);
    }

    /** A drag from the given height of the view, in ten moves of the given share of its height each. */
    private void drag(View target, float from, float step) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() * from, by = target.getHeight() * step;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y + by * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, y + by * 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The device Back key, down and up. */
    void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean popupShown() {
        return activity.isDialogVisible() && activity.dialogContainer.getChildCount() > 0;
    }

    List<String> popupTexts() {
        return popupShown() ? texts(activity.dialogContainer) : new ArrayList<>();
    }

    List<String> screenTexts() {
        return texts(activity.mainContainer);
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A form post at the backend, as another user's app sends it; gives the reply. */
    String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.getAddress() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Logs a user in at the backend (username, SHA-1 of "secret") and gives the session id. */
    String session(String email) throws Exception {
        String reply = post("/login", "username=" + email + "&password=e5e9fa1ba31ecd1ae84f75caaa474f3a663f05f4");
        return reply.replaceAll("(?s).*<sessionId>(.*)</sessionId>.*", "$1");
    }

    /** The rider's app asks every driver for a ride to the airport. */
    void riderAsksForRide() throws Exception {
        String rider = session("rider@example.com");
        post("/request-ride", "sessionId=" + rider + "&destination=Airport");
        post("/request-drive-from-drivers?favourite_only=0", "sessionId=" + rider);
    }

    /** A click on the view or its first clickable descendant, as a tap on it does. */
    void press(View view) throws Exception {
        View target = clickable(view);
        assertTrue("nothing to press in " + view, target != null && target.performClick());
        waitFor(() -> true);
    }

    private static View clickable(View view) {
        if (view.isClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Texts of the shown views with a content description: the maps stand-in's markers. */
    List<String> markers() {
        List<String> out = new ArrayList<>();
        markers(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void markers(View view, List<String> out) {
        if (view.isShown() && view.getContentDescription() != null) {
            out.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                markers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Override
    public void close() {
        // The app cancels its screen's auto-switch timer when it goes (ApplicationData.shutdown): a timer
        // left running would load a screen in a later test and close that test's HTTP client. Cancelled
        // here without the loader's lock, which a screen load may still hold.
        AutoSwitchThread timer = ReflectionHelpers.getField(ReflectionHelpers.<ApplicationData>getField(activity, "dataManager").getActionController(), "autoSwitchThread");
        if (timer != null) {
            timer.cancel();
        }
        BackendServer.stop();
    }
}
