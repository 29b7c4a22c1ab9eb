/*
 * Runnable that the watcher posts to the UI executor; it holds that watcher.
 */
package com.dalvemex.helpers;

class ViewCacheTask implements Runnable {
    final ViewCacheWatcher watcher;

    ViewCacheTask(ViewCacheWatcher watcher){
        this.watcher = watcher;
    }

    @Override
    public void run() {
    }
}
