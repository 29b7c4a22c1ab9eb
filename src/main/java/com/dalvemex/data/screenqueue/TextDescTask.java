/*
 * Runnable that takes an ordered container from the descriptor state's ordered descriptor, sets
 * the given text as its hint and passes it to the queue's display. ScreenQueue posts it to the UI
 * thread through enqueueTextItem, and failures are reported under the application id.
 */
package com.dalvemex.data.screenqueue;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.description.OrderedContainerDesc;

class TextDescTask implements Runnable{
    final ScreenQueue      queue;
    final String text;

    TextDescTask(ScreenQueue queue, String text) {
        this.queue = queue;
        this.text = text;
    }

    @Override public void run() {
        try {
            OrderedContainerDesc copy = queue.app.getDescriptorState().getOrderedDesc().copyOrdered();
            copy.setHint(text);
            queue.display(copy);
        }
        catch(Exception ex) {
            ExceptionManager.getInstance().reportException(queue.app.getApplicationId(), ex);
        }
    }

}
