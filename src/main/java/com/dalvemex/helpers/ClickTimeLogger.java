/*
 * Logs the time between a stored click start and a given end time, and also sums execution times
 * for the sizedBitmaps entry. logAndReset first flushes six other timers (not ConstructorTimer),
 * then logs and zeroes its own totals.
 */
package com.dalvemex.helpers;

import com.dalvemex.support.logging.Logger;

public class ClickTimeLogger {
    private static long clickStartTime;
    private static int callCount = 0;
    private static long totalTime;


    public static void setClickStartTime(long startTime) {
        ClickTimeLogger.clickStartTime = startTime;
    }

    /**
     * setClickStartTime must come first; the start is cleared to 0 after logging, so a second call
     * without a new start logs endTime itself (endTime - 0).
     */
    public static void logClickTime(long endTime) {
        long res = endTime - clickStartTime;
        clickStartTime = 0;
        Logger.log("TimeLog", "onClicks:" + res);
    }

    public static void addExecutionTime(long singleExecutionTime) {
        totalTime += singleExecutionTime;
        callCount++;
    }

    public static void logAndReset() {

        ViewsTimer.logAndReset();
        LoggerTimer.logAndReset();
        BackgroundTimer.logAndReset();
        ViewsConstructorsTimer.logAndReset();
        LongRunConstructorTimer.logAndReset();
        EventTimer.logAndReset();

        Logger.log("TimeLog", String.format(".sizedBitmaps:Total execution time:%d for %d calls", totalTime, callCount));

        callCount = 0;
        totalTime = 0;
    }
}
