/*
 * Declares the perform and stop calls that every session action answers.
 */
package com.dalvemex.data.session.actions;

import android.app.Activity;

public interface Action {
    public boolean perform(Activity a);

    public void stop();
}
