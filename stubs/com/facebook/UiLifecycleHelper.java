/*
 * Stand-in for the Facebook Android SDK 3.x UiLifecycleHelper (see Session): while its activity is
 * resumed, its callback hears the state changes of the active session.
 */
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class UiLifecycleHelper
{
    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback)
    {
        this.callback = callback;
    }

    /** The stand-in keeps no session across recreation: nothing to restore. */
    public void onCreate(Bundle savedInstanceState)
    {
    }

    public void onResume()
    {
        if (callback != null && !Session.lifecycleCallbacks.contains(callback))
        {
            Session.lifecycleCallbacks.add(callback);
        }
    }

    public void onPause()
    {
        Session.lifecycleCallbacks.remove(callback);
    }

    public void onDestroy()
    {
    }

    /** The stand-in keeps no session across recreation: nothing to save. */
    public void onSaveInstanceState(Bundle outState)
    {
    }
}
