/*
 * Timer thread that waits a set number of milliseconds and then asks the action controller to load
 * a named screen, unless cancel has run. run and cancel both synchronize on the thread object, so
 * the notify in cancel ends the wait early and run then reads the flag cancel set.
 */
package com.dalvemex.data.screenswitch;

import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.support.logging.Logger;

public class AutoSwitchThread extends Thread {
    private static final String TAG = "ScreenAutoSwitcher";
    private int delay = 0;
    private String screenName;
    /**
     * Written and read only inside synchronized methods, so run sees the value cancel sets.
     */
    private boolean cancelled;
    private long startTime = 0;
    private ApplicationData app;

    public AutoSwitchThread(int delayMs, String screenName, ApplicationData app) {
        this.delay = delayMs;
        this.screenName = screenName;
        this.app = app;
        Logger.log(TAG, screenName == null ? "<null>" : screenName);
        Logger.log(TAG, this.toString() + " Instance created");
        startTime = System.currentTimeMillis();
    }

    public synchronized void cancel() {
        cancelled = true;
        notify();
    }

    @Override
    public synchronized void run() {
        super.run();
        Logger.log(TAG, this.toString() + " run called:" + (System.currentTimeMillis() - startTime));
        try {
            Logger.log(TAG, this.toString() + " entering wait section:" + (System.currentTimeMillis() - startTime));
            // The delay must be positive: wait(0) blocks until notified, and a negative value
            // throws IllegalArgumentException. If cancel ran before the thread started, the full
            // delay still passes, but no switch follows. An interrupt also ends the wait and still
            // switches unless cancelled.
            wait(delay);
            Logger.log(TAG, this.toString() + " after wait:" + (System.currentTimeMillis() - startTime));
        } catch (InterruptedException e) {
            Logger.log(TAG, this.toString() + " Interrupted:" + (System.currentTimeMillis() - startTime));
            e.printStackTrace();
        }
        if (!cancelled) {
            Logger.log(TAG, this.toString() + " Switching screen:" + (System.currentTimeMillis() - startTime));
            app.getActionController().loadNamedScreen(screenName);
        }
    }
}
