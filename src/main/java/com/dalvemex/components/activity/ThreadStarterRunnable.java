/*
 * ActivityInitTask posts this to the main container. When it runs, it starts a new plain Thread
 * executing ConditionalRunnable, which moves the resume step off the UI thread.
 */
package com.dalvemex.components.activity;

class ThreadStarterRunnable implements Runnable {
    final ActivityInitTask activityInitTask;

    ThreadStarterRunnable(ActivityInitTask activityInitTask) {
        this.activityInitTask = activityInitTask;
    }

    public void run() {
        new Thread(new ConditionalRunnable(this)).start();
    }
}
