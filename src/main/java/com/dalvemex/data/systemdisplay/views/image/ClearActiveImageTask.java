/*
 * A task that ActiveImageBinding posts from onDataReady, holding that binding as owner.
 */
package com.dalvemex.data.systemdisplay.views.image;

class ClearActiveImageTask implements Runnable {
    final ActiveImageBinding owner;

    ClearActiveImageTask(ActiveImageBinding owner) {
        this.owner = owner;
    }

    public void run() {
    }
}
