/*
 * Stores the last width and height reported for each view id, behind a shared instance with
 * synchronized access. putDimensions updates an existing entry in place or adds a new one. The
 * getters return 0 for an unknown id, so 0 means either nothing recorded or a measured zero.
 * setInstance replaces the shared instance with any value, null included, and after null the next
 * getInstance creates a fresh tracker.
 */
package com.dalvemex.data.systemdisplay;

import java.io.Serializable;
import java.util.HashMap;

public class ViewTracker implements Serializable {

    private static ViewTracker instance;

    private final HashMap<String, DimensionEntry> entries;

    public ViewTracker() {
        entries = new HashMap<String, DimensionEntry>();
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    public synchronized void putDimensions(String viewId, int width, int height) {
        DimensionEntry item = findEntry(viewId);
        if (item == null) {
            entries.put(viewId, new DimensionEntry(this, width, height));
        } else {
            item.width = width;
            item.height = height;
        }
    }

    public synchronized int getWidth(String viewId) {
        DimensionEntry item = findEntry(viewId);
        if (item == null) {
            return 0;
        }
        return item.width;
    }

    public synchronized int getHeight(String viewId) {
        DimensionEntry item = findEntry(viewId);
        if (item == null) {
            return 0;
        }
        return item.height;
    }

    private DimensionEntry findEntry(String viewId) {
        return entries.get(viewId);
    }

    public synchronized void clear() {
        entries.clear();
    }

    public synchronized boolean isEmpty() {
        return entries.isEmpty();
    }

    public static void setInstance(ViewTracker instance) {
        ViewTracker.instance = instance;
    }
}
