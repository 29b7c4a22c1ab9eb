/*
 * Runnable that takes a toggle container from the descriptor state's toggle descriptor, sets the
 * given text as its hint and passes it to the queue's display. ScreenQueue posts it to the UI
 * thread through enqueueContainerItem, and failures are reported under the application id.
 */
package com.dalvemex.data.screenqueue;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.description.ToggleContainerDesc;

class ContainerDescTask implements Runnable{
    final ScreenQueue queue;
    final String      text;

    ContainerDescTask(ScreenQueue queue, String text) {
        this.queue = queue;
        this.text = text;
    }

    @Override public void run() {
        try {
            ToggleContainerDesc copy = queue.app.getDescriptorState().getToggleDesc().copyToggle();
            copy.setHint(text);
            queue.display(copy);
        }
        catch(Exception ex) {
            ExceptionManager.getInstance().reportException(queue.app.getApplicationId(), ex);
        }
    }

}
