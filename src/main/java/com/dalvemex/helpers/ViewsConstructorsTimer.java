/*
 * Sums execution times and counts calls, logged under .ViewsConstructorsExtra and zeroed by
 * logAndReset. totalTime is public, so other code can read or change it directly.
 */
package com.dalvemex.helpers;

import com.dalvemex.support.logging.Logger;

public class ViewsConstructorsTimer {
    public static long totalTime=0;
    private static int callCount=0;

    public static void addExecutionTime(long singleExecutionTime) {
        totalTime+=singleExecutionTime;
        callCount++;
    }

    public static void logAndReset() {
        Logger.log("TimeLog",String.format(".ViewsConstructorsExtra:Total execution time:%d for %d calls", totalTime, callCount));
        callCount=0;
        totalTime=0;
    }
}
