/*
 * Runs one asset lookup on a worker thread. Unless it was cancelled first, it asks the AppContext
 * for the value under the cache key, passing the listener's parameters. It reports the result to
 * the listener as loaded from ASSETS, or reports a failure.
 */
package com.dalvemex.data.loader;

import com.dalvemex.data.context.AppContext;
import com.dalvemex.helpers.http.Cancelable;

public class AssetLoadTask implements Cancelable, Runnable {

   private boolean cancelled = false;
   private final AppContext source;
   private final String cacheKey;
   private final DataListener callback;

   public AssetLoadTask(String cacheKey, DataListener callback, AppContext source) {
      this.cacheKey = cacheKey;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public void cancel() {
      cancelled = true;
   }

   @Override
   public boolean isFinished() {
      return false;
   }

   @Override
   public void run() {
      if (!cancelled) {
         Object object = source.callMethod(cacheKey,callback.getParams());
         if (object!=null) {
            callback.onLoaded(object, DataSourceType.ASSETS);
         } else {
            callback.onFailed();
                  /* BITMAPA NIE ZOSTALA POBRANA */
         }
      } else {
         // A task cancelled before it runs still reports onFailed instead of staying silent.
         callback.onFailed();
                /* WATEK ZOSTAL ANULOWANY */
      }
   }

}
