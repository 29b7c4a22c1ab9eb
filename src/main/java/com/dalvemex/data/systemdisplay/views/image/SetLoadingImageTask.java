/*
 * Posted by ImageLoadRequest.onDataReady. Shows the bitmap as the loading image unless onRetry has
 * already cleared the owner's view.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;

class SetLoadingImageTask implements Runnable {
    final ImageLoadRequest owner;
    final Object bitmap;

    SetLoadingImageTask(ImageLoadRequest owner, Object bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {

        if (owner.view != null) {
            ((ViewCallback) owner.view).setLoadingImage((Bitmap) bitmap);
        }
    }
}
