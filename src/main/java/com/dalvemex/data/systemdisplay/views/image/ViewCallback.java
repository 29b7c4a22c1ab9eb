/*
 * Receives ImageLoadRequest's loading bitmap and its final bitmap.
 */
package com.dalvemex.data.systemdisplay.views.image;

import android.graphics.Bitmap;

public interface ViewCallback {
	void setLoadingImage(Bitmap b);
	void setImageSrc(Bitmap b);
}
