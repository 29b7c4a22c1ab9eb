/*
 * Sums execution time and counts calls in static fields; logAndReset logs them under .E and clears
 * them. subtractTime lowers the total without changing the count.
 */
package com.dalvemex.helpers;

import com.dalvemex.support.logging.Logger;

public class EventTimer {
    private static int callCount=0;
    private static long totalTime=0;

    public static void addExecutionTime(long singleExecutionTime) {
        totalTime+=singleExecutionTime;
        callCount++;
    }

    public static void subtractTime(long singleExecutionTime) {
        totalTime-=singleExecutionTime;
    }

    public static void logAndReset() {
        Logger.log("TimeLog",String.format(".E:Total execution time:%d for %d calls", totalTime, callCount));
        callCount=0;
        totalTime=0;
    }
}
