/*
 * Drives the rider's and drivers' ride screens end to end through AppUser, which logs in, taps,
 * types and waits for screens, while HTTP posts to the backend play each step another user would
 * take. Each test holds its AppUser in try-with-resources, so it is closed even when an assertion
 * fails. Screens that no tap reaches are opened by open(), which reads the activity's private
 * dataManager by reflection, starts loadNamedScreen on another thread and then waits for the
 * screen id. What the app sent is checked against the backend's replies or, through field(),
 * against the rides the backend recorded.
 */
package com.dalvemex.components.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.helpers.location.GooglePlayLocationProvider;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The rider's and the driver's screens, from the start against the
 * backend stand-in, logged in through the Splash screen. A screen is then loaded as a nav button
 * loads it (ApplicationData's loadNamedScreen); what another user does first (a rider's request, a
 * driver's answer) is sent to the backend directly.
 */
@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {

    /**
     * Screen ids that waitForScreen and open match against, used as they stand.
     */
    private static final String NEED_A_RIDE = "screen140472497378610";
    private static final String HISTORY = "screen140472500361114";
    private static final String CHOOSE_DRIVERS = "screen140610907676013";
    private static final String DRIVER_CARD = "screen140473016407064";
    private static final String WAITING = "screen140472633593228";
    private static final String DRIVER_DETAILS = "screen140472782192339";
    private static final String RATING = "screen140473107489376";

    private static void open(AppUser user, String screen) throws Exception {
        Field field = DalvemexActivity.class.getDeclaredField("dataManager");
        field.setAccessible(true);
        ApplicationData app = (ApplicationData) field.get(user.activity);
        // The load runs on its own thread, which is never joined; waitForScreen is what blocks
        // until the screen is shown.
        new Thread(() -> app.getActionController().loadNamedScreen(screen)).start();
        user.waitForScreen(screen);
    }

    /** The backend's state: its fields are package-private. */
    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the owner's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static int top(View view) {
        int[] at = new int[2];
        // getLocationInWindow writes x to at[0] and y to at[1] in window coordinates; returning y
        // lets views in different parents be compared by height on screen.
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void needARideShowsMyLocationPinAndSendsTheGpsFix() throws Exception {
        // The location provider is a singleton: a fresh one binds to this test's LocationManager.
        Field instance = GooglePlayLocationProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The static field takes a null receiver; clearing it must happen before AppUser starts
        // the activity that gets the provider.
        instance.set(null, null);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(50.5);
        fix.setLongitude(19.25);
        fix.setAccuracy(7);
        fix.setTime(System.currentTimeMillis());
        // The GPS provider is enabled before the fix is simulated, so the fix is there when the
        // screen asks for a location: latitude 50.5, longitude 19.25.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
        try (AppUser user = new AppUser()) {
            user.logIn("rider@example.com");
            user.tapText("need a ride");
            user.waitForScreen(NEED_A_RIDE);
            // The rider's own name shows up among the map markers once the screen has placed the
            // location pin.
            user.waitFor(() -> user.markers().contains("Anna Rider"));
            String whereAmI = user.post("/my-location", "sessionId=" + AlterApiManager.getSessionId());
            // The reply puts longitude in x and latitude in y, so the simulated fix reads x 19.25
            // then y 50.5.
            assertTrue(whereAmI, whereAmI.contains("<x>19.25</x><y>50.5</y>"));
            // No field typed into: the empty destination is the server's to refuse.
            user.scroll(user.activity.mainContainer);
            user.tap("Lyft");
            user.tap("form140472623120826button");
            user.waitFor(user::popupShown);
            // The popup texts come in order: title, message, then the close button's label.
            assertEquals(List.of("Error", "Please enter where you want to go", "Close popup"), user.popupTexts());
            user.tapText("Close popup");
            // The popup has to be gone before the form is typed into again.
            user.waitFor(() -> !user.popupShown());
            // Pickup time and tip left untouched: the server's defaults stand for them.
            user.type("destination", "Airport");
            user.type("pickuplocation", "Main Street 5");
            user.tap("form140472623120826button");
            user.waitForScreen(CHOOSE_DRIVERS);
            List<?> rides = (List<?>) field(user.backend, "rides");
            // The request just submitted is the last entry in the backend's rides list.
            Object ride = rides.get(rides.size() - 1);
            // Expected in order: the typed destination, the default pickup time, the typed pickup
            // location, the default tip, the one chosen service, then latitude 50.5 and longitude
            // 19.25 from the simulated fix.
            assertEquals(List.of("Airport", "Now", "Main Street 5", "No tip", List.of("Lyft"), 50.5, 19.25),
                    List.of(field(ride, "destination"), field(ride, "pickupTime"), field(ride, "pickupLocation"),
                            field(ride, "tip"), field(ride, "services"), field(ride, "lat"), field(ride, "lon")));
        }
    }

    @Test
    public void chooseDriversListsBothFeedsAndSendsTheRequest() throws Exception {
        try (AppUser user = new AppUser()) {
            user.logIn("rider@example.com");
            // The ride is requested straight from the backend under the rider's session, so Choose
            // Drivers has a ride to send.
            user.post("/request-ride", "sessionId=" + AlterApiManager.getSessionId() + "&destination=Airport");
            open(user, CHOOSE_DRIVERS);
            // John is the rider's favourite; Maria and Tom are the other drivers.
            user.waitFor(() -> user.screenTexts().containsAll(List.of("John Driver", "Maria Wheel", "Tom Road")));
            user.press(user.text("Maria Wheel"));
            user.waitForScreen(DRIVER_CARD);
            user.waitFor(() -> user.screenTexts().contains("Maria Wheel"));
            // The card holds only the pressed driver, not the favourite from the other feed.
            assertTrue(user.screenTexts().toString(), !user.screenTexts().contains("John Driver"));
            user.pressBack();
            user.waitForScreen(CHOOSE_DRIVERS);
            user.tapText("Send request to my drivers");
            user.waitForScreen(WAITING);
            // The notice counts the drivers the request reached: one here.
            user.waitFor(() -> user.popupTexts().contains("Your request was sent to 1 driver(s)"));
        }
    }

    @Test
    public void waitingScreenShowsTheNoticeAndThenTheDriverWhoAccepted() throws Exception {
        try (AppUser user = new AppUser()) {
            // A pending ride request is set up before the rider logs in, so the waiting screen has
            // something to wait on.
            user.riderAsksForRide();
            user.logIn("rider@example.com");
            open(user, WAITING);
            user.waitFor(() -> user.screenTexts().stream().anyMatch(text -> text.startsWith("Until a driver responds")));
            String john = user.session("john@example.com");
            String requests = user.post("/get-ride-requests", "sessionId=" + john);
            // The leading greedy ".*" makes the regex capture the last k:context value in the
            // reply, and replaceAll returns just that value; with no match the whole reply would
            // be sent unchanged.
            user.post("/accept-ride-request", "sessionId=" + john + "&context=" + requests.replaceAll("(?s).*k:context=\"([^\"]*)\".*", "$1"));
            // The condition holds at once, so this only gives the screen a pass before the check
            // below: the accepted driver must not appear until the list is pulled.
            user.waitFor(() -> true);
            assertFalse(user.screenTexts().toString(), user.screenTexts().contains("John Driver"));
            // Pulling the body of the first screen in mainContainer reloads it, and it now shows
            // the accepted driver and his car.
            user.pull(((ScreenView) user.activity.mainContainer.getChildAt(0)).getBodyView());
            user.waitFor(() -> user.screenTexts().containsAll(List.of("John Driver", "Green hatchback")));
            user.press(user.text("John Driver"));
            user.waitForScreen(DRIVER_DETAILS);
            user.press(user.text("Driver arrived"));
            // "Main screen" is matched by name here, not by a screen id.
            user.waitForScreen("Main screen");
        }
    }

    @Test
    public void historyListsTheRidersTripsFromTheBackend() throws Exception {
        try (AppUser user = new AppUser()) {
            // Ten more trips with John, as the rider's and John's apps make them: the first page holds
            // ten, so the oldest (Central Station) comes with Load More.
            String rider = user.session("rider@example.com"), john = user.session("john@example.com");
            // Each pass makes one finished trip: the rider requests and sends the ride, John
            // fetches and accepts it, and the rider marks the driver arrived. i runs 1 to 10,
            // giving Stop 1 to Stop 10.
            for (int i = 1; i <= 10; i++) {
                // In the form body "+" is an encoded space, so the destination reads "Stop 1".
                user.post("/request-ride", "sessionId=" + rider + "&destination=Stop+" + i);
                user.post("/request-drive-from-drivers", "sessionId=" + rider);
                String ride = user.post("/get-ride-requests", "sessionId=" + john).replaceAll("(?s).*k:context=\"([^\"]*)\".*", "$1");
                user.post("/accept-ride-request", "sessionId=" + john + "&context=" + ride);
                user.post("/driver-arrived", "sessionId=" + rider);
            }
            user.logIn("rider@example.com");
            user.tapText("history");
            user.waitForScreen(HISTORY);
            // The first page runs from Stop 10, the newest, down to Stop 1.
            user.waitFor(() -> user.screenTexts().containsAll(List.of("Stop 10", "Stop 1", "Load More")));
            assertTrue(user.screenTexts().contains("Trip to:") && !user.screenTexts().contains("Central Station"));
            // The header's BACK image is fitted whole into its button, as on the other screens.
            assertEquals(ImageView.ScaleType.FIT_CENTER, ((ImageView) ((ViewGroup) user.view("image140612248361311")).getChildAt(0)).getScaleType());
            // A trip's destination stands whole inside its column.
            TextView destination = user.text("Stop 10");
            // The failure message shows the text's right edge against its column's width.
            assertTrue(destination.getRight() + " of " + ((View) destination.getParent()).getWidth(), destination.getRight() <= ((View) destination.getParent()).getWidth());
            // Load More follows the ten rows, below the fold: the finger scrolls the list first.
            user.scroll(user.activity.mainContainer);
            user.tapText("Load More");
            user.waitFor(() -> user.screenTexts().contains("Central Station"));
            // The first page stays after Load More, and the button goes away once no further page
            // is left.
            assertTrue(user.screenTexts().toString(), user.screenTexts().containsAll(List.of("Stop 10", "Stop 1")) && !user.screenTexts().contains("Load More"));
            user.tapText("Central Station");
            user.waitForScreen(RATING);
            // Its labels pair with the trip's values (the destination by "Ride to:", above "on:") and show whole.
            user.waitFor(() -> user.screenTexts().contains("John Driver"));
            // A smaller window y means higher on screen, so the destination sits above the "on:"
            // label.
            assertTrue(top(user.text("Central Station")) < top(user.text("on:")));
            TextView with = user.text("With:");
            // The label's content width, its width minus left and right padding, must be at least
            // its measured text width rounded down, or "With:" would be cut.
            assertTrue(with.getWidth() - with.getPaddingLeft() - with.getPaddingRight()
                    >= Math.floor(ReflectionHelpers.<TextCalcDesc>getField(with, "metrics").getMeasuredWidth()));
            // Choosing "4" is what the backend stores for this trip, read back as rating 4 after
            // Central Station in the history.
            user.press(user.text("4"));
            user.press(user.text("Rate Driver"));
            user.waitForScreen("Main screen");
            String history = user.post("/history", "sessionId=" + AlterApiManager.getSessionId());
            // (?s) lets ".*" run across the line breaks in the history reply.
            assertTrue(history, history.matches("(?s).*Central Station.*<rating>4</rating>.*"));
        }
    }
}
