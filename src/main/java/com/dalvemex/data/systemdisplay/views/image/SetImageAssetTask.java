/*
 * Posted by ImageLoadRequestFit.onLoaded. Casts the owner's view to CheckableImageView and the
 * object to Bitmap, then sets the bitmap as the unchecked image.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;

import com.dalvemex.data.systemdisplay.views.CheckableImageView;

class SetImageAssetTask implements Runnable {
    final ImageLoadRequestFit owner;
    final Object bitmap;

    SetImageAssetTask(ImageLoadRequestFit owner, Object bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {
        ((CheckableImageView) owner.view).setUncheckedImageSrc((Bitmap) bitmap);
    }
}
