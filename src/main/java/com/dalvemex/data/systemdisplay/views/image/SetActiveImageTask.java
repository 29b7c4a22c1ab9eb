/*
 * Posted by ActiveImageBinding.onLoaded to set the bitmap as the view's active image. The object
 * must be a Bitmap and the view a TouchableImageView, or a cast throws ClassCastException.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;
import android.os.Build;

import com.dalvemex.data.systemdisplay.views.TouchableImageView;

class SetActiveImageTask implements Runnable {
    final ActiveImageBinding owner;
    final Object bitmap;

    SetActiveImageTask(ActiveImageBinding owner, Object bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {
        Bitmap src = (Bitmap) bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

        }
        ((TouchableImageView) owner.view).setActiveImageSrc(src);

    }
}
