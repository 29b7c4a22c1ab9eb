/*
 * Background loop of the watcher thread: once a second it scans the log, then parks on the shared
 * lock once no views remain or the watcher is stopped.
 */
package com.dalvemex.helpers;

public class CacheMonitorTask implements Runnable
{
    final ViewCacheWatcher watcher;

    public CacheMonitorTask(ViewCacheWatcher watcher)
    {
        this.watcher = watcher;
    }

    @Override
    public void run()
    {
        while (watcher.running)
        {
            try { Thread.sleep(1000L); } catch (InterruptedException e) {e.printStackTrace();}
            watcher.scanLogcat();
            if (watcher.views.size() != 0 && !watcher.stopped) continue;
            synchronized (ViewCacheWatcher.lock) {
                watcher.running = false;
                // After a notify, the loop continues only if start has set running back to true.
                try { if (!watcher.running) ViewCacheWatcher.lock.wait(); }
                catch (InterruptedException e) {e.printStackTrace();}
            }
        }
    }
}
