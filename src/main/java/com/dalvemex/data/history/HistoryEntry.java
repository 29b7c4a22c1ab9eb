/*
 * Holds one visited screen for the screen history: its name, plus optional action data and an
 * extra string. It is serializable, so it can be written out with the history that holds it.
 */
package com.dalvemex.data.history;

import com.dalvemex.data.tree.ActionContext;

import java.io.Serializable;

public class HistoryEntry implements Serializable {
    private String screenName;
    private ActionContext data;
    private String extra;

    public HistoryEntry(String screenName, ActionContext data, String extraData) {
        this(screenName);
        this.data = data;
        this.extra = extraData;
    }

    /**
     * Leaves data and extra null; the three-argument constructor calls this one first and then
     * fills them in.
     */
    public HistoryEntry(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }

    public ActionContext getData() {
        return data;
    }

    public String getExtra() {
        return extra;
    }
}
