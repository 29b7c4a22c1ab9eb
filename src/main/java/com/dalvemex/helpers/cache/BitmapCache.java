/*
 * Saves bitmaps as PNG files in their own cache folder, each named by the MD5 hex of the
 * URL-encoded address joined with an id. isCached applies a one-hour limit and deletes stale
 * files, while getBitmap reads with an age limit of Integer.MAX_VALUE ms, about 24.8 days. Reads
 * and writes are serialized on a lock shared by all instances.
 */
package com.dalvemex.helpers.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.helpers.Tracer;
import com.dalvemex.support.logging.Logger;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;

import org.apache.commons.io.IOUtils;

public class BitmapCache extends FileCache<Bitmap> {
    private static final String cacheDirectory = "cache_bitmap";
    private static final int quality = 90;
    /**
     * One hour: 60 × 60 × 1000 ms.
     */
    private static final long expiryMillis = 3600000L;
    private static final Object lock = new Object();

    protected void write(String name, Bitmap data) {
        Tracer.start(false,"fileLogSave");
        try {
            FileOutputStream fo = openOutput(name);
            BufferedOutputStream b = new BufferedOutputStream(fo);
            // PNG is lossless, so the quality value has no effect on the output.
            data.compress(Bitmap.CompressFormat.PNG, quality, b);
            // Closing the buffered stream flushes it and closes the underlying file stream.
            b.close();
        } catch (IOException e) {
            ExceptionManager.getInstance().reportError(e, false);
        }
        Tracer.stop("fileLogSave");
    }

    protected Bitmap decode(String key){
        Bitmap bmp = null;
        Tracer.start(false,"fileLogRead");
        InputStream fi = openInput(key, Integer.MAX_VALUE);
        if (fi != null) {
            try {
                bmp = BitmapFactory.decodeStream(fi);
                fi.close();
            } catch (OutOfMemoryError err) {
                IOUtils.closeQuietly(fi);
                ExceptionManager.getInstance().reportError(err, false);
            } catch (IOException e) {
                bmp = null;
                ExceptionManager.getInstance().reportError(e, false);
            }
        }
        Tracer.stop("fileLogRead");
        return bmp;
    }

    /**
     * openInput returns null for a missing or expired file, and BitmapFactory.decodeStream returns
     * null for data it cannot decode, so null means a miss either way.
     */
    protected Bitmap read(String name) {
        Bitmap bmp = null;
        Tracer.start(false,"fileLogRead");
        InputStream fi = openInput(name, Integer.MAX_VALUE);
        if (fi != null) {
            try {
                bmp = BitmapFactory.decodeStream(fi);
                fi.close();
            } catch (OutOfMemoryError err) {
                IOUtils.closeQuietly(fi);
                ExceptionManager.getInstance().reportError(err, false);
            } catch (IOException e) {
                bmp = null;
                ExceptionManager.getInstance().reportError(e, false);
            }
        }
        Tracer.stop("fileLogRead");
        return bmp;
    }

    public boolean isCached(String url, int id) {
        final String key = cacheKey(url, id);
        return this.isValid(key, expiryMillis);
    }

    public Bitmap getBitmap(String url, int id, boolean full) {
        final String key = cacheKey(url, id);
        synchronized (lock) {
            Logger.info(getClass().getSimpleName(), key);
            return read(key);
        }
    }

    private String cacheKey(String url, int id) {
        return md5(String.format("%s_%d", URLEncoder.encode(url), id));
    }

    public void putBitmap(String url, Bitmap src, int id) {
        final String key = cacheKey(url, id);
        synchronized (lock) {
            Logger.info("PersistCache", key);
            write(key, src);
        }
    }

    @Override
    protected String getCacheDirName() {
        return cacheDirectory;
    }
}
