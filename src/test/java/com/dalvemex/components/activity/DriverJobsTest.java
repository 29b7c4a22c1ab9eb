package com.dalvemex.components.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.tree.Component;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverJobsTest {

    static String post(String address, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(address + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    static String sha1(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static void dump(View v, String indent) {
        if (!v.isShown()) return;
        String id = "";
        if (v instanceof AGViewParent && ((AGViewParent) v).getDescriptor() instanceof Component) {
            id = ((Component) ((AGViewParent) v).getDescriptor()).getId();
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + text + " " + v.getWidth() + "x" + v.getHeight() + (v.isClickable() ? " C" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    static String login(AppUser user, String email) throws Exception {
        String reply = post(user.backend.getAddress(), "/login", "username=" + email + "&password=" + sha1("secret"));
        return reply.replaceAll("(?s).*<sessionId>(.*)</sessionId>.*", "$1");
    }

    void open(AppUser user, ApplicationData app, String screen) throws Exception {
        new Thread(() -> app.getActionController().loadNamedScreen(screen)).start();
        try {
            user.waitForScreen(screen);
            for (int i = 0; i < 60; i++) { user.waitFor(() -> true); Thread.sleep(50); }
        } catch (Throwable e) { System.out.println("FAIL " + e); }
        System.out.println("==== SCREEN " + user.screenName() + " popup " + user.popupTexts());
        dump(user.activity.mainContainer, "");
    }

    static void sniff(AppUser user) throws Exception {
        java.lang.reflect.Field hf = com.dalvemex.stubs.backend.BackendServer.class.getDeclaredField("http");
        hf.setAccessible(true);
        com.sun.net.httpserver.HttpServer http = (com.sun.net.httpserver.HttpServer) hf.get(user.backend);
        http.removeContext("/");
        http.createContext("/", ex -> {
            System.out.println("HTTP " + ex.getRequestMethod() + " " + ex.getRequestURI() + " hdr sid=" + ex.getRequestHeaders().getFirst("sessionId"));
            user.backend.handle(ex);
        });
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        try (AppUser user = new AppUser()) {
            sniff(user);
            user.waitForScreen("Splash screen");
            String rider = login(user, "rider@example.com");
            System.out.println(post(user.backend.getAddress(), "/request-ride", "sessionId=" + rider + "&destination=Airport"));
            System.out.println(post(user.backend.getAddress(), "/request-drive-from-drivers?favourite_only=0", "sessionId=" + rider));
            AlterApiManager.setSessionId(login(user, "john@example.com"));
            java.lang.reflect.Field f = DalvemexActivity.class.getDeclaredField("dataManager");
            f.setAccessible(true);
            ApplicationData app = (ApplicationData) f.get(user.activity);
            for (String s : new String[] {"screen140481056364827"}) {
                open(user, app, s);
            }
        }
    }
}
