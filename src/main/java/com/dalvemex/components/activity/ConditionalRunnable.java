/*
 * Runs on the thread that ThreadStarterRunnable starts and decides how resumeActivity is reached.
 * When facebookTokenEnabled is set it goes through AppSettings.execute; otherwise it is called
 * directly on this same background thread.
 */
package com.dalvemex.components.activity;

import com.dalvemex.helpers.settings.AppSettings;

class ConditionalRunnable implements Runnable {
    final ThreadStarterRunnable threadStarterRunnable;

    ConditionalRunnable(ThreadStarterRunnable threadStarterRunnable) {
        this.threadStarterRunnable = threadStarterRunnable;
    }

    public void run() {
        if (threadStarterRunnable.activityInitTask.activity.facebookTokenEnabled) {
            AppSettings.getInstance().execute(new ActivityResumeRunnable(this));
        } else {
            threadStarterRunnable.activityInitTask.activity.resumeActivity(threadStarterRunnable.activityInitTask.savedState);
        }
    }
};
