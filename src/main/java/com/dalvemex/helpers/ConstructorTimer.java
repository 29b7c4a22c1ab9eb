/*
 * Sums execution times and counts calls in static fields; logAndReset logs them under
 * .Constructors and zeroes them. ClickTimeLogger.logAndReset does not flush this timer.
 */
package com.dalvemex.helpers;

import com.dalvemex.support.logging.Logger;

public class ConstructorTimer {
    private static int callCount=0;
    private static long totalTime=0;

    public static void addExecutionTime(long singleExecutionTime) {
        totalTime+=singleExecutionTime;
        callCount++;
    }

    public static void logAndReset() {
        Logger.log("TimeLog",String.format(".Constructors:Total execution time:%d for %d calls", totalTime, callCount));
        callCount=0;
        totalTime=0;
    }
}
