/*
 * Forwards every touch on the intercept view to the activity's sessionHelper. It returns false, so
 * the event counts as unconsumed and normal dispatch continues.
 */
package com.dalvemex.components.activity;

import android.view.MotionEvent;
import android.view.View;

class ActivityTouchListener implements View.OnTouchListener {
    final ActivityInitTask activityInitTask;

    ActivityTouchListener(ActivityInitTask activityInitTask) {
        this.activityInitTask = activityInitTask;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activityInitTask.activity.sessionHelper.handleTouch(event);
        return false;
    }
}
