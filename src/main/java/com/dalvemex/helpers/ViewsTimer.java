/*
 * Sums execution time and counts calls in static fields; logAndReset logs them to TimeLog under
 * the .views label and resets both.
 */
package com.dalvemex.helpers;

import com.dalvemex.support.logging.Logger;

public class ViewsTimer {
    private static int callCount=0;
    private static long totalTime=0;

    public static void addExecutionTime(long singleExecutionTime) {
        totalTime+=singleExecutionTime;
        callCount++;
    }

    public static void logAndReset() {
        Logger.log("TimeLog",String.format(".views:Total execution time:%d for %d calls", totalTime, callCount));
        callCount=0;
        totalTime=0;
    }
}
