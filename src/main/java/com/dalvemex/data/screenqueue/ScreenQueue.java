/*
 * Schedules popups so one is open at a time, ordered by kind. display compares an incoming
 * descriptor with the open one. A lower or equal kind waits in one of four per-kind lists. A
 * higher kind, or any kind shown over a collapsed toggle, closes and requeues the open popup and
 * activates the new one. showNext closes the open popup and activates the next waiting one, taking
 * the priority list first, then kinds 3, 2 and 1. showMessage and showError post a UI-thread task
 * that builds the descriptor and then calls display.
 */
package com.dalvemex.data.screenqueue;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.DisplayListenerGroup;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.description.TemplateDesc;
import com.dalvemex.data.description.ToggleContainerDesc;

import java.util.ArrayList;

public class ScreenQueue {
    private static boolean busy = false;
    /**
     * The descriptor whose popup is open, or null; display compares new descriptors against it and
     * showNext closes it.
     */
    private ContainerDesc currentTemplate;
    /**
     * Waiting lists by kind: kind 3 here, kind 2 in secondQueue, kind 1 in baseQueue and kind 4 in
     * priorityQueue, each drained from index 0 in insertion order.
     */
    private ArrayList<ContainerDesc> thirdQueue = new ArrayList<ContainerDesc>();
    private ArrayList<ContainerDesc> secondQueue = new ArrayList<ContainerDesc>();
    private ArrayList<ContainerDesc> baseQueue = new ArrayList<ContainerDesc>();
    private ArrayList<ContainerDesc> priorityQueue = new ArrayList<ContainerDesc>(1);
    /**
     * True only when the latest addToQueue call was for kind 4; any other kind clears it, and
     * pollNext then skips the priority list.
     */
    private boolean hasPriority = false;
    ApplicationData app;

    public ScreenQueue(ApplicationData a) {
        app = a;
    }

    public static boolean isBusy() {
        return busy;
    }

    private void activate(ContainerDesc desc) {
        try{
            DisplayListenerGroup dl = app.getListenerGroup();
            currentTemplate = desc;
            attachContainer(desc);
            dl.openPopup(desc);
        }
        catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    private void attachContainer(ContainerDesc parent) {
        try {
            Component[] children = parent.getChildren();
            // Exactly one child, and it must be a BaseComponent; with no children at all,
            // children[0] throws and the catch reports it the same way.
            if (children.length > 1 || !(children[0] instanceof BaseComponent)) {
                throw new IllegalArgumentException("AbstractAGTemplateDataDesc must have only one child which is instance of AbstractAGContainerDataDesc");
            }
            BaseComponent c = (BaseComponent) parent.getChildren()[0];

            c.setOwner(parent);
            ActionManager.createFunction(c, app);
        }
        catch(Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    public void enqueueTextItem(String code) {
        app.getUIThread().post(new TextDescTask(this, code));
    }

    public void enqueueContainerItem(String code) {
        app.getUIThread().post(new ContainerDescTask(this, code));
    }

    /** Shows a server or dictionary text in the info popup. */
    public void showMessage(String text) {
        enqueueTextItem(text);
    }

    /** Shows a server or dictionary text in the error popup. */
    public void showError(String text) {
        enqueueContainerItem(text);
    }

    /**
     * Unlike the enqueue methods, this displays on the calling thread without posting a task.
     */
    public void enqueueDesc(TemplateDesc e) {
        try {
            display(e);
        }
        catch(Exception ex) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), ex);
        }
    }




    /** closePopup(): hides the popup shown and shows the next one waiting. */
    public void clear() {
        showNext();
    }

    public void showNext() {
        try {
            if (currentTemplate != null) {
                app.getListenerGroup().closePopup();
                currentTemplate = null;
            }

            // With every list empty, nothing is opened and currentTemplate stays null.
            ContainerDesc item = pollNext();

            if (item != null) {
                currentTemplate = item;
                activate(item);
            }
        }
        catch(Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    /**
     * Enqueues template to correct queue
     */
    private void addToQueue(ContainerDesc desc) {
        try {
            // Cleared on every call, so queuing a non-priority descriptor stops pollNext from
            // returning the priority entry even though it is still stored.
            hasPriority = false;
            switch(desc.getKind()) {
                case 1:
                    if (isNewTemplate(baseQueue, desc))
                        baseQueue.add(desc);

                    break;
                case 2:
                    if (isNewTemplate(secondQueue, desc))
                        secondQueue.add(desc);

                    break;
                case 3:
                    if (isNewTemplate(thirdQueue, desc))
                        thirdQueue.add(desc);

                    break;
                case 4:
                    if (isNewTemplate(priorityQueue, desc))
                        priorityQueue.add(desc);

                    hasPriority = true;
                    break;
            }
        }
        catch(Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    /**
     * An item counts as already queued when a queued entry has the same text ignoring case, or,
     * for a queued entry with null text, is equal to it; a queued "Saved" blocks a new "SAVED".
     */
    private boolean isNewTemplate(ArrayList<ContainerDesc> queue, ContainerDesc item) {
        try {
            for (ContainerDesc i : queue) {
                if (i.getText() != null) {
                    if (i.getText().equalsIgnoreCase(item.getText()))
                        return false;
                }
                else if (i.equals(item))
                    return false;
            }
        }
        catch(Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }

        return true;
    }

    /**
     * Kinds must match; when both texts are non-null they are compared ignoring case, otherwise
     * currentTemplate is compared with second, and display passes currentTemplate as first.
     */
    private boolean isSameTemplate(ContainerDesc first, ContainerDesc second) {
        try {
            return (first.getKind() == second.getKind())
                    && ((first.getText() != null && second.getText() != null) ? (first.getText().equalsIgnoreCase(second.getText())) : (currentTemplate.equals(second)));
        }
        catch(Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }

        return false;
    }

    final void display(ContainerDesc e) {
        try {
            DisplayListenerGroup dl = app.getListenerGroup();
            BackgroundHelper.clearCache();
            boolean isCollapsed = false;
            if (currentTemplate != null) {
                if (currentTemplate instanceof ToggleContainerDesc) {
                    isCollapsed = ((ToggleContainerDesc) currentTemplate).isCollapsed();
                }

                // Example: with kind 3 open, a new kind 2 is queued in secondQueue and the open
                // popup stays; with kind 1 open, a new kind 4 closes it, returns it to baseQueue
                // and opens the new one.
                if (currentTemplate.getKind() >= e.getKind() && !isCollapsed) {
                    // A descriptor matching the popup already open is dropped instead of queued.
                    if (!isSameTemplate(currentTemplate, e))
                        addToQueue(e);
                }
                else {
                    dl.closePopup();
                    addToQueue(currentTemplate);
                    activate(e);
                }
            }
            else {
                activate(e);
            }
        }
        catch(Exception ex) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), ex);
        }
    }

    private ContainerDesc pollNext() {
        try {
            // a priority template stays queued while it has priority
            if (hasPriority && priorityQueue.size() > 0) {
                // The entry is read, not removed, so each showNext reopens it until hasPriority is
                // cleared.
                ContainerDesc d =  priorityQueue.get(0);
                return d;
            }

            if (thirdQueue.size() > 0)
                return thirdQueue.remove(0);

            if (secondQueue.size() > 0)
                return secondQueue.remove(0);

            if (baseQueue.size() > 0)
                return baseQueue.remove(0);
        }
        catch(Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }

        return null;
    }

    /**
     * Drops the TemplateDesc items waiting in baseQueue only; the other lists keep theirs. If the
     * open popup is a TemplateDesc, showNext closes it and opens the next waiting one.
     */
    public void removeContainers() {
        ArrayList<TemplateDesc> templates = new ArrayList<TemplateDesc>();

        for (ContainerDesc item : baseQueue) {
            if (item instanceof TemplateDesc)
                templates.add((TemplateDesc) item);
        }

        baseQueue.removeAll(templates);

        if (currentTemplate instanceof TemplateDesc) {
            showNext();
        }
    }
}
