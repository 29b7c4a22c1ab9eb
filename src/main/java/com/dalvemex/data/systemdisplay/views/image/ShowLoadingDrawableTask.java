/*
 * Posted by DrawableBinding.onDataReady with the loading bitmap. Wraps it in a BitmapDrawable,
 * passes drawableHolder to BackgroundHelper.setCallback, then calls buildLayeredBackground on the
 * view and refreshes it.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;

class ShowLoadingDrawableTask implements Runnable {
    final DrawableBinding owner;
    final Object bitmap;

    ShowLoadingDrawableTask(DrawableBinding owner, Object bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {
        BitmapDrawable d = new BitmapDrawable((Bitmap) bitmap);
        BackgroundHelper.setCallback(owner.drawableHolder);
        BackgroundHelper.buildLayeredBackground((View) owner.view, d);
        owner.view.refresh();
    }
}
