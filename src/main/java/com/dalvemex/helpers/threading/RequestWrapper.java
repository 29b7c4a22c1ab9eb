package com.dalvemex.helpers.threading;

/**
 * Wraps a request Runnable for the ThreadPool so it can be cancelled before it starts.
 */
public class RequestWrapper implements Runnable {
    private final Runnable request;
    private volatile boolean cancelled;

    public RequestWrapper(Runnable request) {
        this.request = request;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (!cancelled)
            request.run();
    }
}
