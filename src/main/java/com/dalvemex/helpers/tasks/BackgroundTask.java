package com.dalvemex.helpers.tasks;

/**
 * Wraps a plain Runnable as a one-off task that does nothing once cancelled.
 */
public class BackgroundTask implements SchedulableTask {
    private final Runnable runnable;
    private volatile boolean cancelled;

    public BackgroundTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public void run() {
        if (!cancelled)
            runnable.run();
    }
}
