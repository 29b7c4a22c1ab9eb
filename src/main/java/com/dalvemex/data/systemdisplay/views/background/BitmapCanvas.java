/*
 * A Canvas that draws into the bitmap given to its constructor and returns that same bitmap from
 * getBitmap.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapCanvas extends Canvas{
    private final Bitmap bitmap;
    public BitmapCanvas(Bitmap bitmap) {
        super(bitmap);
        this.bitmap=bitmap;
    }
    public Bitmap getBitmap(){
        return bitmap;
    }

}
