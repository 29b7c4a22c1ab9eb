package com.dalvemex.helpers.tasks;

/**
 * A task for the TaskScheduler: it can be cancelled while it waits, and tells whether it may be
 * scheduled again.
 */
public interface SchedulableTask extends Runnable {
    void cancel();

    boolean isRepeatable();
}
