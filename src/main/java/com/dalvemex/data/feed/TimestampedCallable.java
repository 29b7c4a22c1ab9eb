/*
 * Abstract Callable carrying a settable timestamp; subclasses supply call. The timestamp is 0
 * until set.
 */
package com.dalvemex.data.feed;

import java.util.concurrent.Callable;

public abstract class TimestampedCallable implements Callable<Void> {
    private long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
