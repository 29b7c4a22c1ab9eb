/*
 * Declares what an application context provides: property lookup and method calls by name, string
 * resources by id, named preferences, the two caches, version, device id, language, app name, base
 * URL, and placeholder and logo bitmaps.
 */
package com.dalvemex.data.context;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.dalvemex.helpers.cache.BitmapCache;
import com.dalvemex.helpers.cache.XmlCache;

public interface AppContext {

    Object getProperty(final String name);

    Object callMethod(final String name, final Object[] params);

    String getStringById(int id);

    SharedPreferences getPreferences(String name);

    BitmapCache getConfiguration();

    XmlCache getSession();

    String getVersionName();

    Bitmap getPlaceholderBitmap();

    String getDeviceId();

    String getLanguage();

    Bitmap getLogoBitmap();

    String getAppName();

    String getBaseUrl();
}
