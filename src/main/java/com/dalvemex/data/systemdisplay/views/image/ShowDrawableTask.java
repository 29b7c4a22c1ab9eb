/*
 * Posted by DrawableBinding.onLoaded. First hands the binding's BitmapCallback to
 * BackgroundHelper.setCallback, then builds a layered background on the view from the wrapped
 * bitmap and refreshes the view.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;

class ShowDrawableTask implements Runnable {
    final DrawableBinding owner;
    final Object bitmap;

    ShowDrawableTask(DrawableBinding owner, Object bitmap) {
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
