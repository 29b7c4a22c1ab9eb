/*
 * Keeps decoded bitmaps for screens, in a deprecated singleton. Each screen id maps, through a
 * SoftCache, to a map of bitmaps keyed by source, and a second SoftCache holds a usage count per
 * source. addBitmap skips a source its screen already holds, measures the bytes held against a
 * limit of 60% of the maximum heap, and then stores the bitmap under its screen. updateBitmap
 * replaces an entry only when the new bitmap's width or height differs. Every public instance
 * method is synchronized on the single instance.
 */
package com.dalvemex.data.loader;

import android.graphics.Bitmap;

import com.dalvemex.helpers.SoftCache;
import com.dalvemex.support.logging.Logger;

import java.util.HashMap;
import java.util.Set;

@Deprecated
public class BitmapCache {
   public static final String SAFETY_CACHE_SCREEN_ID = "safety_cache_screen_id";
   private int maxSize = 0;
   /**
    * Holds the byte total from the last isOverLimit scan, and addBitmap only logs it. When the
    * limit is reached mid-scan, it holds the partial sum up to that point.
    */
   private int currentSize;
   private SoftCache<String, HashMap<String, Bitmap>> screenBitmaps;
   private SoftCache<String, Integer> usageCounts;
   private static final int SMALL_SIZE = 128;
   private static final String ASSETS_PREFIX = "assets://";
   private static BitmapCache instance = null;

   private BitmapCache(ResourceLoader loader) {
      initMaps();
      initMaxSize();
   }

   /**
    * Creates the one shared instance on the first call. The class-level lock keeps two first calls
    * from building two instances.
    */
   public static synchronized BitmapCache getInstance(
            String cacheKey,
            ResourceLoader loader) {
      if (instance == null) {
         instance = new BitmapCache(loader);
      }

      return instance;
   }

   private void initMaps() {
      screenBitmaps = new SoftCache<String, HashMap<String, Bitmap>>();
      usageCounts = new SoftCache<String, Integer>();
   }

   private void initMaxSize() {
      // Recomputes the limit from the current heap ceiling. For example, a 256 MB maximum heap
      // gives a limit of about 161 MB.
      setMaxSize((int) (Runtime.getRuntime().maxMemory() * 0.6f));
   }

   public synchronized void setMaxSize(int size) {
      maxSize = size;
   }

   public synchronized void addBitmap(Bitmap newBitmap, String source, String screenId) {

      // Returns early when containsLive reports the screen and its map already holds the source. A
      // repeated add therefore neither replaces the bitmap nor resets its usage count.
      if(screenBitmaps.containsLive(screenId) && screenBitmaps.get2(screenId).containsKey(source)) return;

      // The limit is checked before the new bitmap is added, so its own size is not counted.
      if (isOverLimit()) {
         removeOldest();
      }
      // An existing screen map is changed in place. A new map is put into the cache only when the
      // screen is not already live.
      HashMap<String, Bitmap> hashMap = screenBitmaps.get2(screenId);
      if (hashMap == null) {
         hashMap = new HashMap<String, Bitmap>();
      }
      hashMap.put(source, newBitmap);
      if (!screenBitmaps.containsLive(screenId)) {
         screenBitmaps.put(screenId, hashMap);
      }

       Logger.debug("BitmapCache",String.format("source: %s, size of memory: %d kB, max_memory:%d kB",source,currentSize / 1024,maxSize / 1024)) ;
      // Each newly stored source starts with a usage count of 0.
      usageCounts.put(source, 0);
   }

   // eviction is not implemented
   private void removeOldest() {
   }

   /**
    * Returns true only when both sides are under 128 px, so 127×500 is not small.
    */
   private boolean isSmall(Bitmap bitmap) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      if (width < SMALL_SIZE && height < SMALL_SIZE) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Sums the bytes of the bitmaps across all screens and stops at the first bitmap that brings
    * the total to or past the limit.
    */
   private boolean isOverLimit() {
      initMaxSize();
      int memory = 0;
      for (HashMap<String, Bitmap> hashMap : screenBitmaps.values()) {
         for (Bitmap bitmap : hashMap.values()) {
            memory += sizeOf(bitmap);
            if (memory >= maxSize) {
               currentSize = memory;
               return true;
            }
         }
      }
      currentSize = memory;
      return false;
   }

   public synchronized Bitmap get(String source) {
      return null;
   }

   /**
    * Recycles each held bitmap before emptying the maps, so bitmaps handed out earlier must not be
    * drawn after clear.
    */
   public synchronized void clear() {
      for (HashMap<String, Bitmap> hashMap : screenBitmaps.values()) {
         for (Bitmap bitmap : hashMap.values()) {
            if (bitmap != null) {
               bitmap.recycle();
            }

         }
         hashMap.clear();
      }
      screenBitmaps.clear();
      usageCounts.clear();
   }

   public synchronized int sizeOf(Bitmap bitmap) {
      // Assumes 4 bytes per pixel whatever the bitmap's config. For example, 100×50 gives 20000
      // bytes.
      return (bitmap == null) ? 0 : bitmap.getWidth() * bitmap.getHeight() * 4;
   }

   public synchronized void updateBitmap(String source, Bitmap bitmap, String screenId) {
      // Requests for the safety screen id or a blank id are dropped before any lookup.
      if(SAFETY_CACHE_SCREEN_ID.equals(screenId) || "".equals(screenId)) return;
      HashMap<String, Bitmap> hashMap = screenBitmaps.get2(screenId);
      if (hashMap == null) {
         addBitmap(bitmap, source, screenId);
      } else {
         // Looks for the source in the screen's map. If the stored bitmap has the same width and
         // height, it is kept and nothing changes. Otherwise the old entry and its count are
         // removed and the new bitmap is added again.
         Set<String> keys = hashMap.keySet();
         String correctKey = null;
         for (String key : keys) {
            if (key.equals(source)) {
               Bitmap tmp = hashMap.get(key);
               if (tmp != null && tmp.getWidth() == bitmap.getWidth()
                        && tmp.getHeight() == bitmap.getHeight()) {
                  return;
               }
               correctKey = key;
            }
         }
         hashMap.remove(correctKey);
         usageCounts.remove(correctKey);
         addBitmap(bitmap, source, screenId);
      }

   }
}
