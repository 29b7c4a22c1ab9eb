/*
 * Posted by BackgroundBinding.onLoaded. Wraps the bitmap in a BitmapDrawable, sets it as the
 * view's background through BackgroundHelper, then calls refresh on the view, which must be an
 * Android View for the cast to work.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;

class SetBackgroundAltTask implements Runnable {
    final BackgroundBinding owner;
    final Object bitmap;

    SetBackgroundAltTask(BackgroundBinding owner, Object bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {
        BitmapDrawable d = new BitmapDrawable((Bitmap) bitmap);
        BackgroundHelper.setColorAndImageBackground((View) owner.view, d);
        owner.view.refresh();
    }
}
