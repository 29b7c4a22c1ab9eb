/*
 * Posted by BackgroundBinding.onDataReady. Builds a BitmapDrawable from the object, which must be
 * a Bitmap, applies it with setColorAndImageBackground and refreshes the view so the change shows.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;

class SetBackgroundTask implements Runnable {
    final BackgroundBinding owner;
    final Object bitmap;

    SetBackgroundTask(BackgroundBinding owner, Object bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {
        BitmapDrawable d = new BitmapDrawable((Bitmap) bitmap);
        BackgroundHelper.setColorAndImageBackground((View) owner.view, d);
        owner.view.refresh();
    }
}
