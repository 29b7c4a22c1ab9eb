/*
 * Sums execution time and counts calls in static fields, logged under .LongRunConstructors and
 * cleared by logAndReset. subtractTime removes time from the total but leaves the count unchanged.
 */
package com.dalvemex.helpers;

import com.dalvemex.support.logging.Logger;

public class LongRunConstructorTimer {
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
        Logger.log("TimeLog",String.format(".LongRunConstructors:Total execution time:%d for %d calls", totalTime, callCount));
        callCount=0;
        totalTime=0;
    }
}
