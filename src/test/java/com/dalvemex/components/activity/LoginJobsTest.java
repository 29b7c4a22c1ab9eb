package com.dalvemex.components.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.dalvemex.data.alterapi.AlterApiManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Start, log-in, home, navigation and message jobs, each run from the start as a new user would:
 * the app starts from the manifest against the backend stand-in, and the test taps and types on the
 * views.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** The Splash screen shows the logo, the two fields with their watermarks, Log In and the Facebook button. */
    @Test
    public void startShowsTheSplashScreen() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            View window = user.activity.getWindow().getDecorView();
            for (String id : new String[] {"image140611854380011", "username", "password", "formLogIn", "facebooklogin140957323474313"}) {
                Rect box = new Rect();
                View view = user.view(id);
                assertTrue(id + " on screen", view.getGlobalVisibleRect(box) && box.width() > 0
                        && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(box));
            }
            // The fields and buttons run across the screen.
            assertTrue(user.view("username").getWidth() > 4 * user.view("username").getHeight());
            assertTrue(user.view("facebooklogin140957323474313").getWidth() > 4 * user.view("facebooklogin140957323474313").getHeight());
            assertTrue(user.text("Log In").isShown());
            // The fields show their watermarks, in the watermark colour.
            assertEquals("email", String.valueOf(((TextView) user.view("username")).getHint()));
            assertEquals("password", String.valueOf(((TextView) user.view("password")).getHint()));
            assertEquals(0xFF8DE6F0, ((TextView) user.view("username")).getCurrentHintTextColor());
        }
    }

    /**
     * A wrong password and an empty field show the server's message in the error popup under
     * the dictionary's header, Close popup hides it, and the right password opens Main screen.
     */
    @Test
    public void logInShowsTheServersErrorsAndOpensMainScreen() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            user.type("username", "rider@example.com");
            user.type("password", "wrong");
            user.tap("formLogIn");
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Error", "Wrong e-mail or password", "Close popup"), user.popupTexts());
            user.tapText("Close popup");
            user.waitFor(() -> !user.popupShown());

            user.type("username", "");
            user.tap("formLogIn");
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Error", "Please enter your e-mail and password", "Close popup"), user.popupTexts());
            user.tapText("Close popup");
            user.waitFor(() -> !user.popupShown());

            // The backend keeps the SHA-1 of "secret" and compares it with what the app sends.
            user.type("username", "rider@example.com");
            user.type("password", "secret");
            user.tap("formLogIn");
            user.waitForScreen("Main screen");
        }
    }

    /** The Facebook button logs in through the sign-in stand-in and the backend. */
    @Test
    public void facebookButtonLogsInAndOpensMainScreen() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            user.tap("facebooklogin140957323474313");
            user.waitForScreen("Main screen");
            // The backend made a user for the stand-in's token: the profile feed names it.
            user.waitFor(() -> user.screenTexts().contains("Facebook user"));
        }
    }

    /**
     * The profile feed fills the greeting and the rating, the ride-requests feed its number;
     * Logout ends the session at the backend and returns to the login screen, with no way Back.
     */
    @Test
    public void homeShowsTheProfileAndLogoutEndsTheSession() throws Exception {
        try (AppUser user = logIn()) {
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("Hello,", "Anna Rider", "Your rating:", "no ratings yet", "0")));
            String session = AlterApiManager.getSessionId();
            assertEquals(200, profileStatus(user, session));

            user.tapText("Logout");
            user.waitForScreen("Splash screen");
            assertEquals(403, profileStatus(user, session));
            // Back leads to no logged-in screen: it leaves the app, as on the first Splash screen.
            user.waitFor(user::popupShown);
            user.tapText("Close popup");
            user.waitFor(() -> !user.popupShown());
            user.pressBack();
            user.waitFor(() -> user.activity.isFinishing() || !"Splash screen".equals(user.screenName()));
            assertEquals("Splash screen", user.screenName());
        }
    }

    /**
     * A menu entry and a nav-bar button open their screens, the header back button and the
     * device Back key return to the screen before, and a tapped driver opens its card with that
     * driver as context. The state saved after these comes back in a recreated activity.
     */
    @Test
    public void navigationOpensScreensAndBackReturns() throws Exception {
        try (AppUser user = logIn()) {
            user.tapText("my drivers");
            user.waitForScreen("screen140472499639412");
            // The nav bar's history button, then the header's back button.
            user.tap("autonavipanelbutton140472500362415");
            user.waitForScreen("screen140472500361114");
            user.tap("image140612248361311");
            user.waitForScreen("screen140472499639412");

            user.waitFor(() -> user.screenTexts().contains("John Driver"));
            user.tapText("John Driver");
            user.waitForScreen("screen140473016407064");
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("John Driver", "Green hatchback")));

            user.pressBack();
            user.waitForScreen("screen140472499639412");
            user.pressBack();
            user.waitForScreen("Main screen");

            String session = AlterApiManager.getSessionId();
            user.recreate();
            user.waitForScreen("Main screen");
            user.waitFor(() -> user.screenTexts().contains("Anna Rider"));
            assertEquals(session, AlterApiManager.getSessionId());
        }
    }

    /** A server's message shows in the info popup under the dictionary's header; Close popup hides it. */
    @Test
    public void serverMessagesShowInTheInfoPopup() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            user.type("username", "rider@example.com");
            user.type("password", "secret");
            user.tap("formLogIn");
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "Welcome, Anna Rider", "Close popup"), user.popupTexts());
            user.tapText("Close popup");
            user.waitFor(() -> !user.popupShown());
        }
    }

    /** Logs the rider in and closes the welcome popup, on Main screen. */
    private static AppUser logIn() throws Exception {
        AppUser user = new AppUser();
        try {
            user.waitForScreen("Splash screen");
            user.type("username", "rider@example.com");
            user.type("password", "secret");
            user.tap("formLogIn");
            user.waitForScreen("Main screen");
            user.waitFor(user::popupShown);
            user.tapText("Close popup");
            user.waitFor(() -> !user.popupShown());
            return user;
        } catch (Exception | AssertionError e) {
            user.close();
            throw e;
        }
    }

    /** What the backend answers to a profile feed request with this session. */
    private static int profileStatus(AppUser user, String session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(user.backend.getAddress() + "/alterapi/rider/profile").openConnection();
        connection.setRequestProperty("sessionId", session);
        return connection.getResponseCode();
    }
}
