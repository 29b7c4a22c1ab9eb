/*
 * One-shot runnable base class: run hands off to the subclass's execute unless cancel was called
 * beforehand.
 */
package com.dalvemex.data.feed;

import com.dalvemex.helpers.tasks.SchedulableTask;

public abstract class CancellableTask implements SchedulableTask, Runnable {

    /**
     * Volatile so a cancel made on another thread is seen by run.
     */
    private volatile boolean cancelled;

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
        if (!cancelled) {
            execute();
        }
    }
    
    protected abstract void execute();
}
