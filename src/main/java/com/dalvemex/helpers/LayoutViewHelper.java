/*
 * Puts a view into the body of the ScreenView that is the frame layout's first child; with no
 * children, nothing happens.
 */
package com.dalvemex.helpers;

import android.view.View;
import android.widget.FrameLayout;

import com.dalvemex.data.systemdisplay.views.ScreenView;

public class LayoutViewHelper {
    public static void setBodyContent(FrameLayout froot, View content) {
        ScreenView screenView = (ScreenView) froot.getChildAt(0);
        if (screenView != null) {
            screenView.getBodyView().setContent(content);
        }
    }
}
