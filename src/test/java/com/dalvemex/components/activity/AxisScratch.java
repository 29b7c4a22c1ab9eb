package com.dalvemex.components.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvemex.data.systemdisplay.views.AGViewParent;
import com.dalvemex.data.tree.Component;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Throwaway (axis): screenshots of screens; not to be committed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AxisScratch {
    @Test
    public void shots() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            user.type("username", "rider@example.com");
            user.type("password", "secret");
            user.tap("formLogIn");
            user.waitForScreen("Main screen");
            user.waitFor(user::popupShown);
            user.tapText("Close popup");
            user.waitFor(() -> !user.popupShown());
            settle(user);
            shot(user, "main");
            java.lang.reflect.Field f = DalvemexActivity.class.getDeclaredField("dataManager");
            f.setAccessible(true);
            com.dalvemex.data.session.ApplicationData app = (com.dalvemex.data.session.ApplicationData) f.get(user.activity);
            String go = System.getProperty("axis.go", "");
            java.util.List<String> names = go.isEmpty() ? new java.util.ArrayList<>(new com.dalvemex.stub.RideScreenBuilder().getScreens("").keySet()) : java.util.Arrays.asList(go.split(","));
            for (String g : names) {
                if (g.equals("Splash screen")) continue;
                app.getActionController().loadNamedScreen(g);
                settle(user);
                shot(user, g.replace(' ', '_'));
            }
        }
    }

    @Test
    public void survey() throws Exception {
        java.util.Map<String, com.dalvemex.data.tree.Screen> screens = new com.dalvemex.stub.RideScreenBuilder().getScreens("");
        for (java.util.Map.Entry<String, com.dalvemex.data.tree.Screen> e : screens.entrySet()) {
            com.dalvemex.data.tree.Screen s = e.getValue();
            System.out.println("SURVEY screen " + e.getKey());
            part("header", s.getTopList(), 2);
            part("nav", s.getBottomPanel(), 2);
            part("content", s.getContent(), 1);
        }
    }

    static void part(String name, com.dalvemex.data.tree.Container c, int depth) {
        if (c == null) { System.out.println("SURVEY  " + name + " none"); return; }
        for (Component k : c.getChildren()) comp(name, k, depth, "  ");
    }

    static String sz(com.dalvemex.data.enums.SizeDesc d) {
        if (d == null) return "null";
        String[] u = {"px", "%", "MIN", "MAX"};
        return d.getSize() + u[d.getUnit().getValue()];
    }

    static void comp(String part, Component k, int depth, String ind) {
        System.out.println("SURVEY " + part + ind + k.getClass().getSimpleName() + ":" + k.getId() + " w=" + sz(k.getWidth()) + " h=" + sz(k.getHeight())
                + " m(t,r,b,l)=" + sz(k.getMarginTop()) + "," + sz(k.getMarginRight()) + "," + sz(k.getMarginBottom()) + "," + sz(k.getMarginLeft())
                + " p(t,r,b,l)=" + sz(k.getPaddingTop()) + "," + sz(k.getPaddingRight()) + "," + sz(k.getPaddingBottom()) + "," + sz(k.getPaddingLeft()));
        if (depth > 1 && k instanceof com.dalvemex.data.tree.BaseComponent)
            for (Component c : ((com.dalvemex.data.tree.BaseComponent) k).getChildren()) comp(part, c, depth - 1, ind + "  ");
    }

    static void settle(AppUser user) throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            user.waitFor(() -> true);
            Thread.sleep(50);
        }
    }

    static void shot(AppUser user, String name) throws Exception {
        View window = user.activity.getWindow().getDecorView();
        System.out.println("AXIS screen " + name + " = " + user.screenName());
        dump(window, "");
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("/tmp/axis/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void dump(View v, String ind) {
        if (!v.isShown()) return;
        String id = "";
        if (v instanceof AGViewParent) {
            Object d = ((AGViewParent) v).getDescriptor();
            id = d == null ? "-" : d.getClass().getSimpleName() + (d instanceof Component ? ":" + ((Component) d).getId() : "");
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String t = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("AXIS " + ind + v.getClass().getSimpleName() + " " + id + " @" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
