package com.dalvemex;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.stubs.backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (surefire runs it only when named): mvn -B test -Dtest=Start
 * Runs the app under Robolectric as a launcher would: starts the backend stand-in, points the
 * host setting at it, builds the launcher activity (its Application comes with it), runs the main
 * looper until the first screen is on display, prints the texts on screen and writes a PNG of the
 * window to target/start.png (or -Dstart.png=FILE).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String address = BackendServer.start(0).getAddress();
        System.setProperty(HttpRequestHandler.HOST_PROPERTY, address);
        System.out.println("Backend stand-in: " + address);
        try {
            DalvemexActivity activity = Robolectric.buildActivity(DalvemexActivity.class).setup().get();
            long deadline = System.currentTimeMillis() + 60000;
            while (screen(activity) == null) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("no screen on display after 60 s");
                }
                runLooper(100);
            }
            // Images load on background threads and come back through the main looper.
            long settle = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < settle) {
                runLooper(100);
            }
            View window = activity.getWindow().getDecorView();
            System.out.println("On screen:");
            printTexts(window);
            File file = new File(System.getProperty("start.png", "target/start.png"));
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window written to " + file.getAbsolutePath());
        } finally {
            BackendServer.stop();
        }
    }

    /** The screen view in the activity's main container, or null before the first one is shown. */
    private static View screen(DalvemexActivity activity) {
        ViewGroup container = activity.findViewById(ViewIds.mainLayout);
        return container != null && container.getChildCount() > 0 ? container.getChildAt(0) : null;
    }

    private static void runLooper(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "field" : "text";
            String hint = text.getHint() != null && text.getHint().length() > 0 ? " (hint: " + text.getHint() + ")" : "";
            System.out.println("  " + kind + " [" + view.getClass().getSimpleName() + "] \"" + text.getText() + "\"" + hint);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
