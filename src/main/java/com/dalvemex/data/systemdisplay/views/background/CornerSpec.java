/*
 * A ColorDrawable filled with tintColor that also returns that colour from getTintColor; of the
 * four arguments, only tintColor is stored.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.graphics.drawable.ColorDrawable;

public class CornerSpec extends ColorDrawable {
    private final int tintColor;
    public CornerSpec(int color1, int color2, int color3, int tintColor) {
        super(tintColor);
        this.tintColor = tintColor;
    }
    public int getTintColor() {
        return tintColor;
    }
}
