/*
 * Stand-in for Google Analytics v3's EasyTracker (an analytics service, which is not rebuilt
 * here). It sends nothing: each activity start and stop it is told of goes to the Android log
 * under the tag "EasyTracker".
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker
{
    private static final String TAG = "EasyTracker";

    private static EasyTracker instance;

    private EasyTracker()
    {
    }

    public static synchronized EasyTracker getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity)
    {
        Log.i(TAG, "activityStart " + activity.getClass().getName());
    }

    public void activityStop(Activity activity)
    {
        Log.i(TAG, "activityStop " + activity.getClass().getName());
    }
}
