/*
 * Holds two adjacent int identifiers, 2131296256 and 2131296257, for analytics settings.
 */
package com.dalvemex.resources;

public final class AnalyticsIds {
    public static final int ga_autoActivityTracking = 2131296256;
    public static final int ga_reportUncaughtExceptions = 2131296257;
}
