package com.dalvemex.helpers.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread that runs the scheduled tasks in order. It keeps the tasks that have not
 * finished, so clear can cancel them.
 */
public class TaskScheduler {
    private static TaskScheduler instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<SchedulableTask> pending = new ArrayList<SchedulableTask>();

    public static synchronized TaskScheduler getInstance() {
        if (instance == null)
            instance = new TaskScheduler();
        return instance;
    }

    public void schedule(final SchedulableTask task) {
        synchronized (pending) {
            pending.add(task);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    synchronized (pending) {
                        pending.remove(task);
                    }
                }
            }
        });
    }

    public void execute(Runnable runnable) {
        if (runnable instanceof SchedulableTask)
            schedule((SchedulableTask) runnable);
        else
            executor.execute(runnable);
    }

    /**
     * Cancels every task that has not finished yet and forgets them.
     */
    public void clear() {
        synchronized (pending) {
            for (SchedulableTask task : pending)
                task.cancel();
            pending.clear();
        }
    }
}
