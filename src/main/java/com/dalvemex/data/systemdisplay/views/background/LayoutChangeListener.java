package com.dalvemex.data.systemdisplay.views.background;

import android.view.View;

/**
 * Callback that receives a view each time it has laid out its children.
 */
public interface LayoutChangeListener {
    void onLayoutChanged(View view);
}
