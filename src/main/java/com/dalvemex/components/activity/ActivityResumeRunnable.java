/*
 * ConditionalRunnable passes this runnable to AppSettings.execute. It follows the chain of holders
 * back to call resumeActivity on the activity with the original saved Bundle.
 */
package com.dalvemex.components.activity;

class ActivityResumeRunnable implements Runnable {
    final ConditionalRunnable conditionalRunnable;

    ActivityResumeRunnable(ConditionalRunnable conditionalRunnable) {
        this.conditionalRunnable = conditionalRunnable;
    }

    @Override
    public void run() {
        conditionalRunnable.threadStarterRunnable.activityInitTask.activity.resumeActivity(conditionalRunnable.threadStarterRunnable.activityInitTask.savedState);
    }
};
