package com.dalvemex.components.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.systemdisplay.views.MapView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs J10-J12 (../shared/JOBS.md): my drivers, the profile and driver mode, from the start against
 * the backend stand-in, logged in through the Splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverJobsTest {

    private static final String REQUESTS = "screen140481056364827";
    private static final String REQUEST = "screen140792692337172";
    private static final String THANK_YOU = "screen14061087178328";
    private static final String PROFILE = "screen14080229875019";
    private static final String MY_DRIVERS = "screen140472499639412";
    private static final String SEARCH = "screen140852853013634";
    private static final String RESULTS = "screen140851887983011";
    private static final String CARD = "screen140473016407064";
    private static final String INVITE = "screen140852477545947";

    private static void logIn(AppUser user, String email) throws Exception {
        user.waitForScreen("Splash screen");
        user.type("username", email);
        user.type("password", "secret");
        press(user, user.view("formLogIn"));
        user.waitForScreen("Main screen");
        user.waitFor(user::popupShown);
        press(user, user.text("Close popup"));
        user.waitFor(() -> !user.popupShown());
    }

    /** A form post at the backend, as the app sends it; gives the reply. */
    private static String post(AppUser user, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(user.backend.getAddress() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The rider's app asks every driver for a ride to the airport. */
    private static void riderAsksForRide(AppUser user) throws Exception {
        String reply = post(user, "/login", "username=rider@example.com&password=e5e9fa1ba31ecd1ae84f75caaa474f3a663f05f4");
        String session = reply.replaceAll("(?s).*<sessionId>(.*)</sessionId>.*", "$1");
        post(user, "/alterapi/rider/request-ride", "sessionId=" + session + "&destination=Airport");
        post(user, "/alterapi/rider/request-drive-from-drivers?favourite_only=0", "sessionId=" + session);
    }

    /** The titles of the pins the maps stand-in shows. */
    private static List<String> pins(View view) {
        List<String> out = new ArrayList<>();
        if (view.getContentDescription() != null) {
            out.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(pins(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static MapView map(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView found = map(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or else its first clickable descendant, as a tap on it does. */
    private static void press(AppUser user, View view) throws Exception {
        View target = clickable(view);
        assertTrue("nothing to press in " + view, target != null && target.performClick());
        user.waitFor(() -> true);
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

    private static void openRequest(AppUser user) throws Exception {
        press(user, user.text("I'm available to drive"));
        user.waitForScreen(REQUESTS);
        user.waitFor(user::popupShown);
        assertTrue(user.popupTexts().contains("You have 1 ride request(s)"));
        press(user, user.text("Close popup"));
        user.waitFor(() -> user.screenTexts().contains("Anna Rider to Airport"));
        user.waitFor(() -> pins(map(user.activity.mainContainer)).contains("Anna Rider to Airport"));
        press(user, user.text("Anna Rider to Airport"));
        user.waitForScreen(REQUEST);
        user.waitFor(() -> user.screenTexts().contains("No tip"));
    }

    @Test
    public void driverModeListsRideRequestsOpensOneAndAcceptsIt() throws Exception {
        // J12 driver mode
        try (AppUser user = new AppUser()) {
            riderAsksForRide(user);
            logIn(user, "john@example.com");
            openRequest(user);
            List<String> texts = user.screenTexts();
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("From:", "My current location", "To:", "Airport", "For:", "Now", "Tip:")));
            press(user, user.text("Not interested"));
            user.waitForScreen("Main screen");

            openRequest(user);
            press(user, user.text("Accept ride"));
            user.waitForScreen(THANK_YOU);
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "You drive Anna Rider from My current location to Airport", "Close popup"), user.popupTexts());
            assertTrue(user.screenTexts().contains("Thank You"));
        }
    }

    @Test
    public void profileShowsTheFeedSendsTheFormAndRefreshes() throws Exception {
        // J11 edit profile
        try (AppUser user = new AppUser()) {
            logIn(user, "rider@example.com");
            press(user, user.text("Edit my profile"));
            user.waitForScreen(PROFILE);
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("Anna Rider", "Springfield", "no ratings yet")));
            user.type("name", "Anna Smith");
            user.type("city", "Capital City");
            press(user, user.view("isDriver"));
            press(user, user.view("Uber"));
            press(user, user.text("Save profile"));
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "Your profile was saved", "Close popup"), user.popupTexts());
            press(user, user.text("Close popup"));
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("Hello,", "Anna Smith", "Capital City")));
            assertTrue(user.screenTexts().toString(), !user.screenTexts().contains("Anna Rider"));
            // What the backend now keeps for this session.
            String profile = post(user, "/alterapi/rider/profile", "sessionId=" + AlterApiManager.getSessionId());
            assertTrue(profile, profile.contains("<name>Anna Smith</name><imageUrl></imageUrl><city>Capital City</city>"));
            assertTrue(profile, profile.contains("<system1>Uber</system1>") && profile.contains("I'm available to drive"));
        }
    }

    @Test
    public void myDriversSearchFavouriteAndInvite() throws Exception {
        // J10 my drivers
        try (AppUser user = new AppUser()) {
            logIn(user, "rider@example.com");
            press(user, user.text("my drivers"));
            user.waitForScreen(MY_DRIVERS);
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("John Driver", "Green hatchback")));
            assertTrue(!user.screenTexts().contains("Maria Wheel"));

            press(user, user.text("Add drivers"));
            user.waitForScreen(SEARCH);
            user.type("keyword", "Maria");
            press(user, user.text("Search drivers"));
            user.waitForScreen(RESULTS);
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "1 driver(s) found for \"Maria\"", "Close popup"), user.popupTexts());
            press(user, user.text("Close popup"));
            user.waitFor(() -> user.screenTexts().contains("Maria Wheel"));
            press(user, user.text("Maria Wheel"));
            user.waitForScreen(CARD);
            user.waitFor(() -> user.screenTexts().contains("Add to my drivers"));
            press(user, user.text("Add to my drivers"));
            user.waitForScreen(MY_DRIVERS);
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "Maria Wheel was added to your drivers", "Close popup"), user.popupTexts());
            press(user, user.text("Close popup"));
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("John Driver", "Maria Wheel")));

            press(user, user.text("Add drivers"));
            user.waitForScreen(SEARCH);
            user.type("keyword", "Zoe");
            press(user, user.text("Search drivers"));
            user.waitForScreen(RESULTS);
            user.waitFor(user::popupShown);
            press(user, user.text("Close popup"));
            user.waitFor(() -> user.screenTexts().contains("No driver found for \"Zoe\""));
            press(user, user.text("No driver found for \"Zoe\""));
            user.waitForScreen(INVITE);
            user.type("email", "zoe@example.com");
            press(user, user.text("Invite drivers"));
            user.waitForScreen(MY_DRIVERS);
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "Invitation sent to zoe@example.com", "Close popup"), user.popupTexts());
        }
    }
}
