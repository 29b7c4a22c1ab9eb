/*
 * Runnable that asks a ScreenLoader to schedule the auto-switch timer for one screen; showScreen
 * posts it to the UI executor once the screen is shown.
 */
package com.dalvemex.data.screenswitch;

import com.dalvemex.data.tree.Screen;

class AutoSwitchTask implements Runnable{
    final ScreenLoader loader;
    final Screen screen;

    AutoSwitchTask(ScreenLoader loader, Screen screen) {
        this.loader = loader;
        this.screen = screen;
    }

    @Override public void run() {
        loader.scheduleAutoSwitch(screen);
    }
}
