/*
 * Single-method callback for deferred work, which PendingActivityResult implements to deliver a
 * stored activity result.
 */
package com.dalvemex.components.activity;

interface PendingResult {
    void onResult();
}
