package com.dalvemex.components.activity;

import android.view.View;
import android.view.ViewGroup;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.tree.Component;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {

    static String sid(AppUser user) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(user.backend.getAddress() + "/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("username=rider@example.com&password=e5e9fa1ba31ecd1ae84f75caaa474f3a663f05f4".getBytes());
        String body = new String(c.getInputStream().readAllBytes());
        return body.replaceAll(".*<sessionId>(.*)</sessionId>.*", "$1");
    }

    static void dump(View v, String ind) {
        if (!v.isShown()) return;
        String id = v instanceof AGViewParent && ((AGViewParent) v).getDescriptor() instanceof Component ? ((Component) ((AGViewParent) v).getDescriptor()).getId() : null;
        String t = v instanceof android.widget.TextView ? "\"" + ((android.widget.TextView) v).getText() + "\"" : "";
        if (id != null || t.length() > 2) System.out.println(ind + v.getClass().getSimpleName() + " id=" + id + " " + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    static ApplicationData app(AppUser user) throws Exception {
        java.lang.reflect.Field f = DalvemexActivity.class.getDeclaredField("dataManager");
        f.setAccessible(true);
        return (ApplicationData) f.get(user.activity);
    }

    static void open(AppUser user, String s) throws Exception {
        AlterApiManager.setSessionId(sid(user));
        ApplicationData app = app(user);
        new Thread(() -> app.getActionController().loadNamedScreen(s)).start();
        user.waitForScreen(s);
    }

    static void settle(AppUser user) throws Exception {
        for (int i = 0; i < 20; i++) { user.waitFor(() -> true); Thread.sleep(50); }
    }

    @Test
    public void j6() throws Exception {
        android.location.LocationManager lm = (android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location loc = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        loc.setLatitude(50.5); loc.setLongitude(19.25); loc.setAccuracy(7); loc.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        org.robolectric.Shadows.shadowOf(lm).simulateLocation(loc);
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            open(user, "screen140472497378610");
            settle(user);
            System.out.println("==== SCREEN " + user.screenName() + " popup " + user.popupTexts());
            dump(user.activity.getWindow().getDecorView(), "");
            user.type("destination", "Airport");
            user.type("pickuptime", "at 5");
            user.type("pickuplocation", "Main St 1");
            user.type("tip", "2 USD");
            user.tap("Lyft");
            user.tap("form140472623120826button");
            try { user.waitForScreen("screen140610907676013"); } catch (Throwable e) { System.out.println("FAIL " + e); }
            settle(user);
            System.out.println("==== SCREEN " + user.screenName() + " popup " + user.popupTexts());
            dump(user.activity.getWindow().getDecorView(), "");
        }
    }

    @org.junit.Ignore
    @Test
    public void probe() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            AlterApiManager.setSessionId(sid(user));
            java.lang.reflect.Field f = DalvemexActivity.class.getDeclaredField("dataManager");
            f.setAccessible(true);
            ApplicationData app = (ApplicationData) f.get(user.activity);
            for (String s : new String[] {"screen140472497378610", "screen140610907676013", "screen140472633593228", "screen140472500361114",
                    "screen140472499639412", "screen14080229875019", "screen140481056364827"}) {
                new Thread(() -> app.getActionController().loadNamedScreen(s)).start();
                try {
                    user.waitForScreen(s);
                    for (int i = 0; i < 20; i++) { user.waitFor(() -> true); Thread.sleep(50); }
                } catch (Throwable e) { System.out.println("FAIL " + e); }
                System.out.println("==== SCREEN " + user.screenName() + " popup " + user.popupTexts());
                dump(user.activity.mainContainer, "");
            }
        }
    }
}
