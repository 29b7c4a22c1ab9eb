/*
 * Runnable that reads the bitmap for uri at maxSize from the BitmapCache and hands it to the
 * listener tagged as HTTP. On a null result it only logs, and the listener gets no callback.
 * ResourceLoader queues it when the cache reports the entry present.
 */
package com.dalvemex.data.loader;

import android.graphics.Bitmap;

import com.dalvemex.helpers.cache.BitmapCache;
import com.dalvemex.support.logging.Logger;

class BitmapLoadTask implements Runnable {
  final int maxSize;
  final String uri;
  final BitmapCache cache;
  final DataListener listener;
  final ResourceLoader manager;

  BitmapLoadTask(ResourceLoader manager, BitmapCache cache, String uri, int maxResolution, DataListener listener) {
    this.manager = manager;
    this.cache = cache;
    this.uri = uri;
    this.maxSize = maxResolution;
    this.listener = listener;
  }

    @Override
    public void run()
    {
        Bitmap tmp = this.cache.getBitmap(this.uri, maxSize, true);

        if (tmp != null)
        {
        	Logger.info("ThreadPool", "Wrapper" + uri);
          listener.onLoaded(tmp, DataSourceType.HTTP);
        } else {
        	Logger.info("Thread", "Cached Bitmap is null" + uri);
        }
    }
}
