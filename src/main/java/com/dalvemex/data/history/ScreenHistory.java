/*
 * Keeps a stack of at most ten history entries and ignores a push whose screen name repeats the
 * top entry; only the entries stack is exposed to Gson.
 */
package com.dalvemex.data.history;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Stack;

public class ScreenHistory implements Serializable {
    private static final int MAX_SIZE = 10;

    @Expose
    private Stack<HistoryEntry> entries;

    public ScreenHistory() {
        entries = new Stack<HistoryEntry>();
    }

    // gives previous entry
    public HistoryEntry pop() {
        return (entries.size() == 0 ? null : entries.pop());
    }

    // peeks current entry
    public HistoryEntry peek() {
        // On an empty stack this throws EmptyStackException, while pop returns null.
        return entries.peek();
    }

    public void push(HistoryEntry entry) {
        // At the cap, the second-oldest entry is dropped so the bottom entry survives: with A
        // through J stored, pushing K leaves A, C through J, K.
        if (size() >= MAX_SIZE) {
            entries.remove(1);
        }

        // A top entry with a null name never counts as a repeat.
        if (size() > 0) {
            String lastScreenName = entries.get(size() - 1).getScreenName();
            if (lastScreenName != null) {
                if (lastScreenName.equals(entry.getScreenName())) {
                    return;
                }
            }
        }
        entries.push(entry);
    }

    public int size() {
        return entries.size();
    }

    public void clear() {
        entries.clear();
    }
}
