package com.dalvemex.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvemex.ViewIds;
import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.tree.Labeled;
import com.dalvemex.data.repository.parser.ParsingDataRepository;
import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The engine's actions and widgets that the built-in screens don't use, run from the "Widgets"
 * screen of the project XML asset, in the launcher activity, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineActionsAppTest {

    private BackendServer server;
    private DalvemexActivity activity;
    private int mails;

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = BackendServer.start(0);
        System.setProperty(HttpRequestHandler.HOST_PROPERTY, server.getAddress());
        DefaultUiExecutor.getInstance().setActivity(null);
        ParsingDataRepository.getInstance().setDelegate(null);
        ParsingDataRepository.getInstance().reset();
        activity = Robolectric.buildActivity(DalvemexActivity.class).setup().get();
        waitFor("Main");
        click("Next");
        waitFor("About");
        click("More");
        waitFor("Widgets");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty(HttpRequestHandler.HOST_PROPERTY);
        ParsingDataRepository.getInstance().reset();
    }

    @Test
    public void widgetsShowAndActionsRun() throws Exception {
        List<String> texts = texts(container());
        System.out.println("TEXTS " + texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Yes", "Rides No", "2026-12-16", "Rides site", "Agree")));

        // showInWebBrowser, showInYouTubePlayer, goToTwitter: view intents
        click("Rides site");
        assertEquals(Uri.parse("http://www.example.com/rides"), nextStarted().getData());
        click("YouTube");
        assertEquals(Uri.parse("vnd.youtube:ride123"), nextStarted().getData());
        click("Twitter");
        assertEquals(Uri.parse("https://twitter.com/rides"), nextStarted().getData());

        // the text area and the check box keep what the user gives them; sendEmail sends them
        // through the backend's send-email, whose reply shows in the info popup
        EditText note = (EditText) findClass(container(), EditText.class);
        note.setText("Call me");
        click("Agree");
        assertEquals("Call me", value("note"));
        assertEquals("yes", value("agree"));
        click("Mail");
        Map<String, String> mail = nextMail();
        assertEquals("friend@example.com", mail.get("email"));
        assertEquals("Call me", mail.get("note"));
        assertEquals("yes", mail.get("agree"));
        waitForText(dialogs(), "Message sent to friend@example.com");
    }

    private Intent nextStarted() throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            idle();
        }
        return intent;
    }

    private Map<String, String> nextMail() throws Exception {
        int seen = mails;
        long deadline = System.currentTimeMillis() + 10000;
        while (server.mails.size() == seen && System.currentTimeMillis() < deadline) {
            idle();
        }
        mails = server.mails.size();
        return server.mails.get(seen);
    }

    private void waitForText(View root, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!texts(root).contains(text) && System.currentTimeMillis() < deadline) {
            idle();
        }
        assertTrue(texts(root).toString(), texts(root).contains(text));
    }

    private ViewGroup dialogs() {
        return (ViewGroup) activity.findViewById(ViewIds.overlay);
    }

    private String value(String name) {
        return ((Labeled) NodeUtils.findByName(((ScreenView) container().getChildAt(0)).getDescriptor(), name)).getValue();
    }

    private static View findClass(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClass(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ViewGroup container() {
        return (ViewGroup) activity.findViewById(ViewIds.mainLayout);
    }

    private void waitFor(String pageId) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        while (!pageId.equals(pageId()) && System.currentTimeMillis() < deadline) {
            idle();
        }
        assertEquals(pageId, pageId());
    }

    private String pageId() {
        ViewGroup container = container();
        if (container == null || container.getChildCount() == 0) {
            return null;
        }
        return ((Screen) ((ScreenView) container.getChildAt(0)).getDescriptor()).getPageId();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    private void click(String text) throws Exception {
        find(container(), text).performClick();
        idle();
    }

    static void dump(View v, String ind) {
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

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
                    return found.isClickable() || !view.isClickable() ? found : view;
                }
            }
        }
        return null;
    }
}
