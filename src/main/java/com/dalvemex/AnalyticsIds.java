/*
 * Two int constants, 2131296256 and 2131296257, inlined into any code that uses them.
 */
package com.dalvemex;

public final class AnalyticsIds {
    public static final int ga_autoActivityTracking = 2131296256;
    public static final int ga_reportUncaughtExceptions = 2131296257;
}
