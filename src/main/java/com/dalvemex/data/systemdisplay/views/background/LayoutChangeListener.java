package com.dalvemex.data.systemdisplay.views.background;

import android.view.View;

/**
 * Callback that receives the view once it is ready.
 */
public interface LayoutChangeListener {
    void onViewReady(View view);
}
