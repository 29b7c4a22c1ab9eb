/*
 * Keeps soft references to registered map views and runs a monitor thread that polls the device
 * log for map API errors. One static lock, shared with CacheMonitorTask, guards the list and the
 * thread's waiting, and start launches the thread once and later wakes it with notify. A scan that
 * finds a new error posts one ViewCacheTask per still-reachable view, then empties the list.
 */
package com.dalvemex.helpers;

import com.dalvemex.data.systemdisplay.views.MapView;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.util.Enumeration;
import java.util.Vector;

public class ViewCacheWatcher {

    private static ViewCacheWatcher instance;
    static final Object lock = new Object();
    final Vector<SoftReference<MapView>> views = new Vector<>();
    private final int limit = 1000;
    private final Thread thread;
    boolean running;
    boolean stopped;
    private String lastLogLine;

    private ViewCacheWatcher() {
        thread = new Thread(new CacheMonitorTask(this),"MapValidiator");
    }

    public void register(MapView view) {
        synchronized (lock) {
            views.add(new SoftReference<>(view));
            lock.notify();
        }
    }

    /**
     * SoftReference does not override equals, so removal matches by identity and the caller must
     * pass the same reference object that the list holds.
     */
    public void unregister(SoftReference<MapView> view) {
        synchronized (lock) { views.remove(view); }
    }

    public void clear() {
        synchronized (lock) { views.clear(); }
    }

    public void start() {
        // stop lowers running first, so when the thread is alive the else branch is always taken
        // and resumes it.
        stop();
        synchronized (lock) {
            if (!thread.isAlive()) {
                running = true;
                stopped = false;
                thread.start();
            } else if (!running) {
                running = true;
                stopped = false;
                lock.notify();
            }
        }
    }

    /**
     * Sets the flags without the lock; the monitor notices them after its current scan and then
     * parks.
     */
    public void stop(){
        running = false;
        stopped = true;
    }

    public static void touch(MapView view){
    }

    // Reads the logcat dump and, on a Google Maps error logged since the previous scan, posts a task per live view and forgets all views
    final void scanLogcat() {
        boolean errorFound = false;
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            // logcat -d dumps the current buffer and exits, so readLine reaches end of stream.
            process = Runtime.getRuntime().exec("logcat -d");
            bufferedReader = new BufferedReader(
                    new InputStreamReader(new BufferedInputStream(process.getInputStream())));

            // Example: if the previous scan ended on line L and the dump reads A, an error line,
            // L, B, the flag is reset at L and B leaves it false, so nothing is posted.
            String previousLine = lastLogLine;
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.equals(previousLine)) {
                    // Lines up to the last one read by the previous scan were already handled.
                    errorFound = false;
                } else if (line.contains("E/Google Maps Android API")) {
                    errorFound = true;
                }
                // Remembering the final line marks where the next scan's unseen lines begin.
                lastLogLine = line;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        if (!errorFound) {
            return;
        }
        synchronized (lock) {
            // The enumeration is taken once, so a new error posts tasks only for the views
            // registered at that moment.
            Enumeration<SoftReference<MapView>> e = views.elements();
            while (e.hasMoreElements()) {
                SoftReference<MapView> ref = e.nextElement();
                if (ref != null && ref.get() != null) {
                    MapView v = ref.get();
                    DefaultUiExecutor.getInstance().post(new ViewCacheTask(this));
                }
            }
            clear();
        }
    }
}
