package com.dalvemex.components.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.session.ApplicationData;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs J6-J12 (../shared/JOBS.md): the rider's and the driver's screens, from the start against the
 * backend stand-in. Until the login tap works, a screen is reached by logging in at the backend and
 * loading the screen as a nav button does (ApplicationData's loadNamedScreen).
 */
@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {

    private static final String HISTORY = "screen140472500361114";
    private static final String CHOOSE_DRIVERS = "screen140610907676013";
    private static final String WAITING = "screen140472633593228";
    private static final String DRIVER_CARD = "screen140473016407064";
    private static final String RIDE_REQUESTS = "screen140481056364827";

    private static String post(AppUser user, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(user.backend.getAddress() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Logs a user in at the backend (username, SHA-1 of "secret") and gives the session id. */
    private static String session(AppUser user, String email) throws Exception {
        String reply = post(user, "/login", "username=" + email + "&password=e5e9fa1ba31ecd1ae84f75caaa474f3a663f05f4");
        return reply.replaceAll("(?s).*<sessionId>(.*)</sessionId>.*", "$1");
    }

    private static void logIn(AppUser user) throws Exception {
        AlterApiManager.setSessionId(session(user, "rider@example.com"));
    }

    /** The rider asks for a ride to the airport and sends it to all drivers. */
    private static void requestRide(AppUser user) throws Exception {
        String rider = session(user, "rider@example.com");
        post(user, "/request-ride", "sessionId=" + rider + "&destination=Airport");
        post(user, "/request-drive-from-drivers?favourite_only=0", "sessionId=" + rider);
    }

    /** Texts of the views with a content description: the maps stand-in's markers. */
    private static List<String> markers(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view.getContentDescription() != null) {
            out.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(markers(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void open(AppUser user, String screen) throws Exception {
        Field field = DalvemexActivity.class.getDeclaredField("dataManager");
        field.setAccessible(true);
        ApplicationData app = (ApplicationData) field.get(user.activity);
        new Thread(() -> app.getActionController().loadNamedScreen(screen)).start();
        user.waitForScreen(screen);
    }

    @Test
    public void chooseDriversListsBothFeedsSendsTheRequestAndOpensADriversCard() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            logIn(user);
            post(user, "/request-ride", "sessionId=" + AlterApiManager.getSessionId() + "&destination=Airport");
            open(user, CHOOSE_DRIVERS);
            // John is the rider's favourite; Maria and Tom are the other drivers.
            user.waitFor(() -> user.screenTexts().containsAll(List.of("John Driver", "Maria Wheel", "Tom Road")));
            user.tapText("Maria Wheel");
            user.waitForScreen(DRIVER_CARD);
            assertTrue(user.screenTexts().containsAll(List.of("Maria Wheel", "Blue sedan", "Add to my drivers")));
            open(user, CHOOSE_DRIVERS);
            user.waitFor(() -> user.screenTexts().contains("John Driver"));
            user.tapText("Send request to my drivers");
            user.waitForScreen(WAITING);
            user.waitFor(() -> user.popupTexts().contains("Your request was sent to 1 driver(s)"));
        }
    }

    @Test
    public void waitingScreenShowsTheNoticeAndThenTheDriverWhoAccepted() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            requestRide(user);
            logIn(user);
            open(user, WAITING);
            user.waitFor(() -> user.screenTexts().stream().anyMatch(text -> text.startsWith("Until a driver responds")));
            String john = session(user, "john@example.com");
            String requests = post(user, "/get-ride-requests", "sessionId=" + john);
            post(user, "/accept-ride-request", "sessionId=" + john + "&context=" + requests.replaceAll("(?s).*k:context=\"([^\"]*)\".*", "$1"));
            open(user, WAITING);
            user.waitFor(() -> user.screenTexts().containsAll(List.of("John Driver", "Green hatchback")));
        }
    }

    @Test
    public void driverModeShowsTheRideRequestsInTheListAndOnTheMap() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            requestRide(user);
            AlterApiManager.setSessionId(session(user, "john@example.com"));
            open(user, RIDE_REQUESTS);
            user.waitFor(() -> user.screenTexts().contains("Anna Rider to Airport"));
            user.waitFor(() -> markers(user.activity.getWindow().getDecorView()).contains("Anna Rider to Airport"));
        }
    }

    @Test
    public void historyListsTheRidersTripsFromTheBackend() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            logIn(user);
            open(user, HISTORY);
            user.waitFor(() -> user.screenTexts().contains("Central Station"));
            assertTrue(user.screenTexts().contains("Trip to:"));
        }
    }
}
