/*
 * Lists the callbacks through which the session drives a display. They cover painting and
 * refreshing descriptors, feed items, popups, external windows, dimming, the keyboard, cached
 * views and pending jobs.
 */
package com.dalvemex.data.systemdisplay;

import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.feed.TimestampedCallable;
import com.dalvemex.data.session.actions.Action;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Screen;

import java.util.List;

/**
 * Screen-level operations over descriptors, views, data and navigation. Lifecycle listeners are
 * added and removed here by the same instance, as with ActivityCallbacks.
 */
public interface DisplayObserver {

    void clearViews();

    /**
     * ShowScreenTask calls this with the whole Screen on each registered observer.
     */
    void paintElement(ActionContext appContext);

    void refreshElement(ActionContext appContext);

    void addPendingJob(TimestampedCallable applyThemeCallable);

    void openPopup(ContainerDesc descriptor);

    void paintFeedItems(List<ActionContext> regs);

    void showScreenDim(boolean b);

    void closeExternalWindow();

    void closePopup();

    void setDisplaySize(int width, int height);

    void openExternalWindow(Action action);

    void attachDisplay(LifecycleListener lifecycleCallback);

    void detachDisplay(LifecycleListener lifecycleCallback);

    void updateScreenElement(ActionContext listener);

    void clearCache();

    void hideKeyboard();

    boolean isDisplayActive();

    void onDraw();

    /**
     * Takes the Screen itself, whereas paintElement takes any descriptor context.
     */
    void showScreen(Screen screen);
}
