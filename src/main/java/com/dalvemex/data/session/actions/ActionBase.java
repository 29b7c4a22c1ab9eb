/*
 * Holds the session's ApplicationData and an optional tag for actions. The default perform tells
 * the application it is entering the background and returns true, and stop tells it the background
 * was left.
 */
package com.dalvemex.data.session.actions;

import android.app.Activity;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;

public abstract class ActionBase implements Action {

    private String tag;

    protected ApplicationData app;

    public ActionBase(ApplicationData app) {
        try {
            this.app = app;
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean perform(Activity a) {
        app.onBackgroundEntered();
        return true;
    }

    @Override
    public void stop() {
        app.onBackgroundLeft();
    }
}
