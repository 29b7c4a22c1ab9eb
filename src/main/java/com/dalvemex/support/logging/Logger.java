/*
 * Forwards a tag and a message to android.util.Log at debug, info, error, warning or verbose
 * level. log and debug share the debug level, verbose and trace share the verbose level, and the
 * log-prefixed methods delegate to their plain counterparts.
 */
package com.dalvemex.support.logging;

import android.util.Log;

/**
 * Static logging front over android.util.Log; every call takes a tag and a message.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log; every
        // method here does the same.
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void warning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void trace(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    /**
     * Goes through debug, so any change to debug's level applies here too.
     */
    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }
}
