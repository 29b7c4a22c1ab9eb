/*
 * Each test drives the app through AppUser as a person would: it logs in, taps, types and scrolls,
 * and waits for screens, popups, texts and map markers. The tests also post straight to the
 * backend, both to set up data such as extra drivers and to read what the backend stored after a
 * form was sent. The private helpers read things off the views: a row's position, a check box's
 * image, a profile picture. openRequest is a shared step that leaves the driver on a ride
 * request's detail screen.
 */
package com.dalvemex.components.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.systemdisplay.views.AGViewGroup;
import com.dalvemex.data.systemdisplay.views.PullToRefreshView;
import com.dalvemex.data.systemdisplay.views.ScreenView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My drivers, the profile and driver mode, from the start against
 * the backend stand-in, logged in through the Splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverJobsTest {

    /**
     * Page ids of the screens reached in these tests, compared by waitForScreen with the shown
     * screen's id.
     */
    private static final String REQUESTS = "screen140481056364827";
    private static final String REQUEST = "screen140792692337172";
    private static final String THANK_YOU = "screen14061087178328";
    private static final String PROFILE = "screen14080229875019";
    private static final String MY_DRIVERS = "screen140472499639412";
    private static final String SEARCH = "screen140852853013634";
    private static final String RESULTS = "screen140851887983011";
    private static final String CARD = "screen140473016407064";
    private static final String INVITE = "screen140852477545947";
    /**
     * Asset file names of the check box's two images; shows compares the box's shown bitmap
     * against one of them.
     */
    private static final String CHECKED = "54046445-78c8-4929-a2bb-09dbac140178.png";
    private static final String UNCHECKED = "5404644e-e25c-40de-9e9a-63e5ac140178.png";

    /**
     * Precondition: the user is on Main screen and the backend holds exactly the one ride request
     * the popup announces. Afterwards the request's detail screen is shown, so a test can call
     * this again once it has returned to Main screen.
     */
    private static void openRequest(AppUser user) throws Exception {
        user.scroll(user.activity.mainContainer);
        user.tapText("I'm available to drive");
        user.waitForScreen(REQUESTS);
        user.waitFor(user::popupShown);
        assertTrue(user.popupTexts().contains("You have 1 ride request(s)"));
        user.press(user.text("Close popup"));
        user.waitFor(() -> user.screenTexts().contains("Anna Rider to Airport"));
        // Waiting until the popup is gone keeps the tap on the list row from landing on the
        // closing popup.
        user.waitFor(() -> user.markers().contains("Anna Rider to Airport") && !user.popupShown());
        user.tapText("Anna Rider to Airport");
        user.waitForScreen(REQUEST);
        user.waitFor(() -> user.screenTexts().contains("No tip"));
        // The detail map shows the request's pin.
        user.waitFor(() -> user.markers().contains("Anna Rider to Airport"));
    }

    /**
     * Y position of the view in its window, so rows on the same screen can be ordered top to
     * bottom.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Whether the check box shows the colour of the given asset (its check images are plain squares). */
    private static boolean shows(AppUser user, String id, String asset) {
        ImageView image = ((AGViewGroup) user.view(id)).getImageView().getImageContainer();
        // With no image yet the answer is false, so a waitFor around this call keeps polling until
        // the image loads.
        if (image.getDrawable() == null) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        try (InputStream in = user.activity.getAssets().open(asset)) {
            Bitmap wanted = BitmapFactory.decodeStream(in);
            // Each bitmap is sampled at its own centre, so the shown and asset images may differ
            // in size; for a 40x30 bitmap that is pixel (20, 15).
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == wanted.getPixel(wanted.getWidth() / 2, wanted.getHeight() / 2);
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception so that callers, including the
            // waitFor conditions, need not declare it.
            throw new UncheckedIOException(e);
        }
    }

    /** The picture shown in the given place of the profile's row of driving applications, null while it loads. */
    private static Bitmap appImage(AppUser user, int place) {
        // The row of pictures is the sibling right after the caption in the caption's parent
        // column.
        TextView caption = user.text("Your driving applications:");
        ViewGroup column = (ViewGroup) caption.getParent();
        ViewGroup row = (ViewGroup) column.getChildAt(column.indexOfChild(caption) + 1);
        // place counts from 0 in the row, and each place's first child is its ImageView; place 1
        // is the second picture.
        ImageView image = (ImageView) ((ViewGroup) row.getChildAt(place)).getChildAt(0);
        return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void driverModeListsRideRequestsOpensOneAndAcceptsIt() throws Exception {
        // Driver mode
        try (AppUser user = new AppUser()) {
            // The ride request is created before the driver logs in, so the requests screen
            // already has it.
            user.riderAsksForRide();
            user.logIn("john@example.com");
            openRequest(user);
            List<String> texts = user.screenTexts();
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("From:", "My current location", "To:", "Airport", "For:", "Now", "Tip:")));
            // Not interested goes back to Main screen; the second openRequest then shows the
            // request is still offered.
            user.press(user.text("Not interested"));
            user.waitForScreen("Main screen");

            openRequest(user);
            user.press(user.text("Accept ride"));
            user.waitForScreen(THANK_YOU);
            user.waitFor(user::popupShown);
            // Popup texts come in view order: header, message, then the close button's label.
            assertEquals(Arrays.asList("Info", "You drive Anna Rider from My current location to Airport", "Close popup"), user.popupTexts());
            assertTrue(user.screenTexts().contains("Thank You"));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void profileShowsTheFeedSendsTheFormAndRefreshes() throws Exception {
        // Edit profile, on a 16:9 phone: the Main screen's column fills the window below the header
        // and cuts what falls beyond it, and the default 320x470 window ends above the last row.
        try (AppUser user = new AppUser()) {
            user.logIn("rider@example.com");
            user.scroll(user.activity.mainContainer);
            user.tapText("Edit my profile");
            user.waitForScreen(PROFILE);
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("Anna Rider", "Springfield", "no ratings yet")));
            user.type("name", "Anna Smith");
            user.type("city", "Capital City");
            // A finger on the check box's label ticks it: it shows the checked image instead of the unchecked one.
            user.waitFor(() -> shows(user, "isDriver", UNCHECKED));
            user.tapText("I'm a driver");
            user.waitFor(() -> shows(user, "isDriver", CHECKED));
            // The view whose id is Uber picks that driving application for the form.
            user.press(user.view("Uber"));
            user.press(user.text("Save profile"));
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "Your profile was saved", "Close popup"), user.popupTexts());
            user.press(user.text("Close popup"));
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("Hello,", "Anna Smith", "Capital City")));
            // The driving applications: Uber's picture, then two empty places with the placeholder.
            user.waitFor(() -> appImage(user, 0) != null && appImage(user, 1) != null && appImage(user, 0) != appImage(user, 1));
            // The old name must be gone everywhere, not just replaced in one field.
            assertTrue(user.screenTexts().toString(), !user.screenTexts().contains("Anna Rider"));
            // What the backend now keeps for this session.
            String profile = user.post("/alterapi/rider/profile", "sessionId=" + AlterApiManager.getSessionId());
            assertTrue(profile, profile.contains("<name>Anna Smith</name><imageUrl></imageUrl><city>Capital City</city>"));
            assertTrue(profile, profile.contains("Uber.png</system1>") && profile.contains("I'm available to drive"));
        }
    }

    @Test
    public void myDriversSearchFavouriteAndInvite() throws Exception {
        // My drivers
        try (AppUser user = new AppUser()) {
            // Seven new drivers (signed up through Facebook) become the rider's drivers besides John: a
            // page holds six, so Drivers 6 and 7 come with Load More.
            String rider = user.session("rider@example.com");
            for (int i = 1; i <= 7; i++) {
                // (?s) lets .* cross line breaks, so the session id is found anywhere in the XML;
                // if nothing matches, replaceAll returns the whole response unchanged.
                String driver = user.post("/login-facebook", "access_token=driver" + i).replaceAll("(?s).*<sessionId>(.*)</sessionId>.*", "$1");
                // The name is form-encoded: for i = 3 the backend receives "Driver 3".
                user.post("/edit-profile", "sessionId=" + driver + "&name=Driver+" + i + "&isDriver=1");
                // The driver's id is taken from the k:context attribute of its profile and passed
                // as context to mark that driver as a favourite of the rider.
                String id = user.post("/profile", "sessionId=" + driver).replaceAll("(?s).*k:context=\"([^\"]*)\".*", "$1");
                user.post("/toggle-driver-is-favourite", "sessionId=" + rider + "&context=" + id);
            }
            user.logIn("rider@example.com");
            user.press(user.text("my drivers"));
            user.waitForScreen(MY_DRIVERS);
            // The first page holds six: John and Drivers 1 to 5. Maria is not a favourite yet, so
            // she is not listed.
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("John Driver", "Green hatchback", "Driver 5", "Load More")));
            assertTrue(!user.screenTexts().contains("Maria Wheel") && !user.screenTexts().contains("Driver 6"));
            // Load More follows the drivers, below the fold: the finger scrolls the list first.
            user.scroll(user.activity.mainContainer);
            user.tapText("Load More");
            user.waitFor(() -> user.screenTexts().contains("Driver 7"));
            // The second page brings only Drivers 6 and 7, fewer than six, so Load More no longer
            // shows.
            assertTrue(user.screenTexts().toString(), user.screenTexts().containsAll(Arrays.asList("John Driver", "Driver 5")) && !user.screenTexts().contains("Load More"));
            // Each row that Load More adds stands below the one before it.
            assertTrue(top(user.text("Driver 6")) < top(user.text("Driver 7")));
            // The last driver's card, and back: the list is one page again, and its kept scroll
            // position stays within it.
            user.scroll(user.activity.mainContainer);
            user.scroll(user.activity.mainContainer);
            user.tapText("Driver 7");
            user.waitForScreen(CARD);
            user.pressBack();
            user.waitForScreen(MY_DRIVERS);
            // Coming back reloads the first page only, so Load More shows again.
            user.waitFor(() -> user.screenTexts().contains("Load More"));
            PullToRefreshView body = (PullToRefreshView) ((ScreenView) user.activity.mainContainer.getChildAt(0)).getBodyView();
            // The kept scroll may not pass the end of the shorter list: with content 900 px tall
            // and a body 400 px tall, scrollY may be at most 500.
            assertTrue(body.getScrollY() + " of " + body.getContentHeight(), body.getScrollY() <= body.getContentHeight() - body.getHeight());

            user.press(user.text("Add drivers"));
            user.waitForScreen(SEARCH);
            user.type("keyword", "Maria");
            user.press(user.text("Search drivers"));
            user.waitForScreen(RESULTS);
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "1 driver(s) found for \"Maria\"", "Close popup"), user.popupTexts());
            user.press(user.text("Close popup"));
            user.waitFor(() -> user.screenTexts().contains("Maria Wheel"));
            // Maria must be listed once, not repeated by the search results.
            assertEquals(1, Collections.frequency(user.screenTexts(), "Maria Wheel"));
            user.press(user.text("Maria Wheel"));
            user.waitForScreen(CARD);
            user.waitFor(() -> user.screenTexts().contains("Add to my drivers"));
            user.press(user.text("Add to my drivers"));
            user.waitForScreen(MY_DRIVERS);
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "Maria Wheel was added to your drivers", "Close popup"), user.popupTexts());
            user.press(user.text("Close popup"));
            user.waitFor(() -> user.screenTexts().containsAll(Arrays.asList("John Driver", "Maria Wheel")));

            user.press(user.text("Add drivers"));
            user.waitForScreen(SEARCH);
            user.type("keyword", "Zoe");
            user.press(user.text("Search drivers"));
            user.waitForScreen(RESULTS);
            user.waitFor(user::popupShown);
            user.press(user.text("Close popup"));
            user.waitFor(() -> user.screenTexts().contains("No driver found for \"Zoe\""));
            // A search with no result must show its own message, not the text for a missing node.
            assertFalse(user.screenTexts().toString(), user.screenTexts().contains("Node not found"));
            // The no-result row itself leads to the invite screen.
            user.press(user.text("No driver found for \"Zoe\""));
            user.waitForScreen(INVITE);
            user.type("email", "zoe@example.com");
            user.press(user.text("Invite drivers"));
            user.waitForScreen(MY_DRIVERS);
            user.waitFor(user::popupShown);
            assertEquals(Arrays.asList("Info", "Invitation sent to zoe@example.com", "Close popup"), user.popupTexts());
        }
    }
}
