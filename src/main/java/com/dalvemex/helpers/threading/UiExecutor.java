/*
 * Contract for posting tasks to the UI thread and checking for it.
 */
package com.dalvemex.helpers.threading;

import android.app.Activity;

public interface UiExecutor {
  public void setActivity(Activity activity);
  public void post(Runnable runnable);
  public boolean isOnUiThread();
}
