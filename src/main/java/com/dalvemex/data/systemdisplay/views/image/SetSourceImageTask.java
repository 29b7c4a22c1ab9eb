/*
 * Applies the final bitmap from ImageLoadRequest.onLoaded.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;
import android.os.Build;

import com.dalvemex.data.tree.Component;

class SetSourceImageTask implements Runnable {
    final ImageLoadRequest owner;
    final Object bitmap;

    SetSourceImageTask(ImageLoadRequest owner, Object bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {
        Bitmap src = (Bitmap) bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

        }
        // The view may have been bound to another component since the request began, so the image
        // is set only if the view is still present and its component id hashes to the value stored
        // at construction.
        if (owner.view != null
                && owner.descriptorHash == ((Component) owner.view.getDescriptor())
                        .getId().hashCode()) {
            ((ViewCallback) owner.view).setImageSrc(src);
        }
    }
}
