/*
 * Lazily created singleton that runs tasks on the UI thread through a stored Activity, or inline
 * when none is set.
 */
package com.dalvemex.helpers.threading;

import android.app.Activity;
import android.os.Looper;

public class DefaultUiExecutor implements UiExecutor {

  private Activity  activity;
  private static DefaultUiExecutor instance;

  public static UiExecutor getInstance()
  {
    if(instance == null)
      instance = new DefaultUiExecutor();

    return instance;
  }

  @Override
  public void post(Runnable runnable) {
    if(activity != null) {
      activity.runOnUiThread(runnable);
    } else {
      // With no activity, the task runs synchronously on the caller's thread.
      runnable.run();
    }

  }

  @Override
  public void setActivity(Activity activity) {
    this.activity = activity;

  }

  @Override
  public boolean isOnUiThread() {
    return  Looper.getMainLooper().getThread() == Thread.currentThread();
  }
}
