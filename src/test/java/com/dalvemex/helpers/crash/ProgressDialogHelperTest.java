/*
 * Places a stored stack-trace file in the app's files directory, starts a stub backend and sets
 * its address as the HTTP host override, then calls ProgressDialogHelper.show with a collect URL.
 * The test polls until the file is gone and a CrashHandler is the default uncaught-exception
 * handler. tearDown restores the handler, clears the override and stops the server.
 */
package com.dalvemex.helpers.crash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.stubs.backend.BackendServer;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressDialogHelperTest {

    /**
     * Captured when the test instance is created, before show can install a CrashHandler, so
     * tearDown can put it back.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        HttpRequestHandler.setHostOverride(null);
        BackendServer.stop();
    }

    @Test
    public void aStoredStackTraceIsSentOnTheNextStartAndThenRemoved() throws Exception {
        // Port 0 lets the stub server take any free port; its address becomes the host override.
        HttpRequestHandler.setHostOverride(BackendServer.start(0).getAddress());
        Context context = RuntimeEnvironment.getApplication();
        File trace = new File(context.getFilesDir(), "Rides-1.stacktrace");
        FileWriter writer = new FileWriter(trace);
        writer.write("Android version 15\nDevice model robolectric\njava.lang.IllegalStateException: boom\n");
        writer.close();

        ProgressDialogHelper.show(context, "http://trace.example/collect/");

        // Up to 50 rounds of 100 ms, about five seconds, ending early once the file is deleted and
        // the handler is installed.
        for (int i = 0; i < 50 && (trace.exists() || !(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)); i++) {
            Thread.sleep(100);
        }
        assertFalse(trace.exists());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }
}
