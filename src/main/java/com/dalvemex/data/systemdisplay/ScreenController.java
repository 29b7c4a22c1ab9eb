/*
 * Declares the controller of one displayed screen. It receives descriptors to add, show or remove,
 * a root container descriptor, a theme task, size, style and lifecycle listeners. It also offers
 * scrollToTop and goBack for navigation, and reports through isBusy whether it is busy.
 */
package com.dalvemex.data.systemdisplay;

import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.feed.TimestampedCallable;
import com.dalvemex.data.session.actions.Action;
import com.dalvemex.data.tree.ActionContext;

import java.util.List;

public interface ScreenController {

    void clear();

    void addDescriptor(ActionContext appContext);

    void showDescriptor(ActionContext appContext);

    void applyTheme(TimestampedCallable applyThemeCallable);

    void setRootDescriptor(ContainerDesc descriptor);

    void setDescriptors(List<ActionContext> regs);

    void setInteractive(boolean b);

    void refresh();

    void refreshData();

    void setSize(int width, int height);

    void setStyle(Action action);

    void setLifecycleCallback(LifecycleListener lifecycleCallback);

    void removeLifecycleCallback(LifecycleListener lifecycleCallback);

    void removeDescriptor(ActionContext listener);

    void scrollToTop();

    void goBack();

    boolean isBusy();

    void invalidateViews();
}
