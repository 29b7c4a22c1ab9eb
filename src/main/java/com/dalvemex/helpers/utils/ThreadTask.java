package com.dalvemex.helpers.utils;

/**
 * A pool task that can be cancelled before it runs; a locking task runs only after the locking
 * tasks submitted before it.
 */
public interface ThreadTask extends Runnable {
    void cancel();

    boolean isLocking();
}
