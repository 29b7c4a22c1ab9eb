package com.dalvemex.helpers.threading;

import com.dalvemex.helpers.utils.ThreadTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide pool for loads and actions. Locking tasks (those that change the screen) go to one
 * serial thread, so they never overlap.
 */
public class ThreadPool {
    private static ThreadPool instance;

    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final ExecutorService serial = Executors.newSingleThreadExecutor();

    public static synchronized ThreadPool getInstance() {
        if (instance == null)
            instance = new ThreadPool();
        return instance;
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    public void submit(ThreadTask task) {
        if (task.isLocking())
            serial.execute(task);
        else
            pool.execute(task);
    }
}
