/*
 * Posted by ImageLoadRequestCrop.onDataReady. Casts the owner's view to CheckableImageView and the
 * object to Bitmap, then passes the bitmap to setCheckImageSrc.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;

import com.dalvemex.data.systemdisplay.views.CheckableImageView;

class SetCheckImageTask implements Runnable {
    final ImageLoadRequestCrop owner;
    final Object bitmap;

    SetCheckImageTask(ImageLoadRequestCrop owner, Object bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {
        ((CheckableImageView) owner.view).setCheckImageSrc((Bitmap) bitmap);
    }
}
