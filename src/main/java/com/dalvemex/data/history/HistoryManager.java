/*
 * Records each screen the application leaves onto a bounded screen history and hands entries back
 * for backward navigation. record reads the application's current document and display entry and
 * pushes that entry, except for the start screen while the history is still empty. popPrevious and
 * peekCurrent expose the top of the stack. A failure inside record is reported to the exception
 * manager, not thrown.
 */
package com.dalvemex.data.history;

import com.google.gson.annotations.Expose;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.tree.Attributes;
import com.dalvemex.data.tree.Screen;

import java.io.Serializable;

public class HistoryManager implements Serializable {
    @Expose
    private ScreenHistory history;
    /**
     * Transient, so it is null after Java deserialization until setApplication supplies it again;
     * record and the helpers it calls read it.
     */
    private transient ApplicationData app;

    public HistoryManager(ApplicationData app) {
        this.app = app;
        history = new ScreenHistory();
    }

    public HistoryEntry peekCurrent() {
        return history.peek();
    }

    public HistoryEntry popPrevious() {
        return history.pop();
    }

    public void record() {
        try {
            Screen currentScreen = app.getDocument();
            HistoryEntry displayListener = app.getDisplayListener();

            if (currentScreen != null && !isStartScreen(displayListener.getScreenName())) {
                history.push(displayListener);
            }
            if (currentScreen != null && isSplash(displayListener.getScreenName())) {
                history.push(displayListener);
            }
        } catch (Exception e) {
            com.dalvemex.data.errors.ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    private boolean isSplash(String screenName) {
        app.getDisplayListener();
        Attributes descMetadataAttribute = app.getDescriptor();

        return descMetadataAttribute.getSplashScreenName() != null && screenName != null && screenName.equals(descMetadataAttribute.getSplashScreenName());
    }

    /**
     * Returns true only when the history is empty and the name matches the start screen, so a
     * first visit to the start screen is never recorded. The same name with entries already
     * present throws, and record reports that exception, so nothing is pushed.
     */
    private boolean isStartScreen(String screenName) {
        Attributes descMetadataAttribute = app.getDescriptor();

        int count = history.size();
        String startScreenName = descMetadataAttribute.getStartScreenName();

        if (count == 0 && startScreenName.equals(screenName)) {
            return true;
        }

        if (count != 0 && startScreenName.equals(screenName)) {
            throw new IllegalStateException(String.format("Splash screen must be a first screen in application(for:%s)", startScreenName));
        }

        return false;
    }

    public int historySize() {
        return history.size();
    }

    public void setApplication(ApplicationData app) {
        this.app = app;
    }

    public void clearHistory() {
        history.clear();
    }
}
