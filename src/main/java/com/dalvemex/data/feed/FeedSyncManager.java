/*
 * Starts and tracks FeedLoader instances for the data sources on a screen. syncFeeds and
 * syncFeedsWithCallback collect every DataSource in the screen with a ClassCollector visitor and
 * start a loader for each, while startSync starts one only when the shared running flag can be
 * taken. The running and refreshing flags are static, so every instance shares them; refreshing is
 * read during a sync pass and reset to false at its end. cancelAll runs the queued PendingCalls
 * and releases the tracked loaders.
 */
package com.dalvemex.data.feed;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.description.FeedSection;
import com.dalvemex.data.visitor.ClassCollector;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.DisplayListenerGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public class FeedSyncManager {

    /**
     * Static busy flag shared by all managers; acquire sets it and setBusy can clear it.
     */
    private static AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Passed to the loaders of the next sync pass, which then clears it.
     */
    private static boolean refreshing = false;

    /**
     * Loaders started since the last cancelAll; cancelAll releases them and empties the list.
     */
    private ArrayList<FeedLoader> tasks;

    private ApplicationData dataSource;

    /**
     * Queued callbacks, run in insertion order and then discarded by cancelAll.
     */
    private Vector<PendingCall> pendingCalls = new Vector<PendingCall>();

    public FeedSyncManager(ApplicationData dataSource) {
        this.dataSource = dataSource;
        tasks = new ArrayList<FeedLoader>();
    }

    public static void setRefreshing(boolean refreshing) {
        FeedSyncManager.refreshing = refreshing;
    }

    public static boolean isRefreshing() {
        return refreshing;
    }

    public boolean syncFeeds(Screen screen) {
        ClassCollector collector = new ClassCollector(DataSource.class);
        screen.accept(collector);

        ActionContext[] dataSources = collector.getCollected();

        for (ActionContext ad : dataSources) {
            // An active FeedSection is only repainted, and deactivated first when a refresh is
            // pending; every other data source, including an inactive FeedSection, gets the
            // current document hash and a new loader.
            if (ad instanceof FeedSection && ((FeedSection) ad).active) {
                if (isRefreshing()) {
                    ((FeedSection) ad).active = false;
                }
                dataSource.getActionController().repaint(ad);
            } else {
                ((DataSource) ad).setDocumentHash(dataSource.getDocument().hashCode());
                enqueueTask((DataSource) ad, isRefreshing());
            }
        }
        // Cleared after the whole pass, so every source in the pass sees the same refresh value.
        setRefreshing(false);
        // True when the screen holds at least one data source, even if none of them was loaded.
        return (dataSources.length > 0);
    }

    /**
     * Unlike syncFeeds, every data source is loaded whether or not it is an active FeedSection,
     * and all are then painted together through the listener group.
     */
    public void syncFeedsWithCallback(Screen screen, DisplayListenerGroup dlg) {
        ClassCollector collector = new ClassCollector(DataSource.class);
        screen.accept(collector);

        ActionContext[] dataSources = collector.getCollected();
        List<ActionContext> feeds = new ArrayList<ActionContext>();

        for (ActionContext ad : dataSources) {
            ((DataSource) ad).setDocumentHash(dataSource.getDocument().hashCode());
            feeds.add(ad);

            FeedLoader task = new FeedLoader(dataSource, (DataSource) ad, refreshing);
            tasks.add(task);
            task.handleResult(null, null);
            task.load();
        }

        dlg.paintFeedItems(feeds);
        setRefreshing(false);
    }

    /**
     * Returns false without starting anything when the running flag is already taken. The new
     * loader is added to tasks before cancelAll, so cancelAll also sets its waiting state to false
     * and drops it from the list.
     */
    public synchronized boolean startSync(DataSource source) {
        if (acquire()) {
            enqueueTask(source, false);
            cancelAll();
            return true;
        }
        return false;
    }

    /**
     * Takes the running flag only if it is free and reports whether this call took it.
     */
    private synchronized boolean acquire() {
        if (!running.get()) {
            running.set(true);
            return true;
        }
        return false;
    }

    private void enqueueTask(DataSource source, boolean refresh) {
        FeedLoader feedTask = new FeedLoader(dataSource, source, refresh);
        tasks.add(feedTask);
        feedTask.load();
    }

    /**
     * A call that throws is printed by PendingCall and does not stop the calls after it.
     */
    public void cancelAll() {
        for (PendingCall call : pendingCalls) {
            call.execute();
        }
        pendingCalls.clear();

        for (FeedLoader feedLoader : tasks) {
            feedLoader.setWaiting(false);
        }
        tasks.clear();
    }

    public synchronized boolean isBusy() {
        return running.get();
    }

    public synchronized void setBusy(boolean busy) {
        running.set(busy);
    }

    /**
     * Loading more uses the same running flag as a sync, so startSync refuses while it is set.
     */
    public void setLoadingMore(boolean loadingMore) {
        setBusy(loadingMore);
    }

    public synchronized void addPendingCall(PendingCall call) {
        pendingCalls.add(call);
    }

    public synchronized void clearPendingCalls() {
        pendingCalls.clear();
    }

}
