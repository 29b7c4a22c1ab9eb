/*
 * Holds a url and a name for an image; BitmapCallback forwards a loaded bitmap and ResourceLoader
 * to its applyBitmap.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.graphics.Bitmap;

import com.dalvemex.data.loader.ResourceLoader;

public class ImageRequest {
    private final String url;
    private final String name;

    public ImageRequest(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public void applyBitmap(Bitmap bitmap, ResourceLoader resourceLoader) {
    }
}
