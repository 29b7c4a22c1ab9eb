/*
 * Keeps a SharedPreferences object delivered by the loader from storage and exposes it through
 * getPreferences. The other loader callbacks do nothing, and getParams returns null.
 */
package com.dalvemex.data.alterapi;

import android.content.SharedPreferences;

import com.dalvemex.data.loader.DataListener;
import com.dalvemex.data.loader.DataSourceType;

public class PreferencesDataListener implements DataListener {

  private SharedPreferences preferences = null;

  @Override
  public void onLoaded(final Object data,
      final DataSourceType dataSourceType) {
    // Only storage results that are SharedPreferences are kept. Other data or sources leave the
    // stored value unchanged, so getPreferences returns null until one arrives.
    if (dataSourceType == DataSourceType.STORAGE) {
      if (data instanceof SharedPreferences) {
        setPreferences((SharedPreferences) data);
      }
    }
  }

  @Override
  public void onDataReady(final Object data,
      final DataSourceType dataSourceType) {

  }

  @Override
  public void onReset() {
  }

  @Override
  public void onRetry() {
  }

  @Override
  public void cancel() {
  }

  @Override
  public void onFailed() {
  }

  public SharedPreferences getPreferences() {
    return preferences;
  }

  private void setPreferences(final SharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Object[] getParams() {
    return null;
  }
}
