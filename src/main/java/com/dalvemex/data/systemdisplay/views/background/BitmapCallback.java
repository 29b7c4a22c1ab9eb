/*
 * Pairs a BitmapDrawable with an ImageRequest and forwards a bitmap and ResourceLoader to that
 * request; BorderDrawable sets the drawable here and calls applyBitmap with the scaled bitmap it
 * creates.
 */
package com.dalvemex.data.systemdisplay.views.background;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dalvemex.data.loader.ResourceLoader;

public class BitmapCallback {
    private BitmapDrawable drawable;
    private ImageRequest entry;

    public BitmapCallback() {
    }

    public BitmapCallback(BitmapDrawable drawable) {
        this.drawable = drawable;
    }

    public BitmapDrawable getDrawable() {
        return drawable;
    }

    public void setDrawable(BitmapDrawable drawable) {
        this.drawable = drawable;
    }

    public ImageRequest getEntry() {
        return entry;
    }

    public void setEntry(ImageRequest entry) {
        this.entry = entry;
    }

    /**
     * entry must be set through setEntry first, because both constructors leave it null.
     */
    public void applyBitmap(Bitmap bitmap, ResourceLoader resourceLoader) {
        entry.applyBitmap(bitmap, resourceLoader);
    }
}
