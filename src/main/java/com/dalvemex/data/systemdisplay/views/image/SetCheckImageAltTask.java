/*
 * Posted by ImageLoadRequestCrop.onLoaded. Sets the bitmap as the check image of the owner's view,
 * which must be a CheckableImageView.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;

import com.dalvemex.data.systemdisplay.views.CheckableImageView;

class SetCheckImageAltTask implements Runnable {
    final ImageLoadRequestCrop owner;
    final Object bitmap;

    SetCheckImageAltTask(ImageLoadRequestCrop owner, Object bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {
        ((CheckableImageView) owner.view).setCheckImageSrc((Bitmap) bitmap);
    }
}
