package com.dalvemex.helpers;

import com.dalvemex.support.logging.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Section timer: begin (or start, startTimer) notes the time under a tag, and end (or stop,
 * stopTimer) logs the elapsed milliseconds for that tag under "TimeLog". flush logs and resets the
 * sum-and-count timers.
 */
public class Tracer {
    private static final Tracer instance = new Tracer();
    private static final Map<String, Long> starts = new HashMap<String, Long>();

    public static Tracer getInstance() {
        return instance;
    }

    public static void begin(String tag) {
        begin(true, tag);
    }

    /**
     * The flag tells whether the section is logged when it ends.
     */
    public static void begin(boolean log, String tag) {
        synchronized (starts) {
            starts.put(tag, log ? System.currentTimeMillis() : -1L);
        }
    }

    public static void end(String tag) {
        Long start;
        synchronized (starts) {
            start = starts.remove(tag);
        }
        if (start != null && start >= 0)
            Logger.log("TimeLog", tag + ":" + (System.currentTimeMillis() - start));
    }

    public static void start(String tag) {
        begin(true, tag);
    }

    public static void start(boolean log, String tag) {
        begin(log, tag);
    }

    public static void stop(String tag) {
        end(tag);
    }

    public static void startTimer(boolean log, String tag) {
        begin(log, tag);
    }

    public static void stopTimer(String tag) {
        end(tag);
    }

    public void flush() {
        ClickTimeLogger.logAndReset();
        ConstructorTimer.logAndReset();
    }
}
