/*
 * Stores the three arguments of an activity result so they can be delivered later through
 * onActivityResultBegin.
 */
package com.dalvemex.components.activity;

import android.content.Intent;

class PendingActivityResult implements PendingResult {
    private final DalvemexActivity activity;
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    PendingActivityResult(DalvemexActivity activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;

        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void onResult() {
        activity.onActivityResultBegin(requestCode, resultCode, data);
        // Clearing the field after delivery means the activity no longer holds this result once it
        // has been handed over.
        activity.pendingResult = null;
    }
}
