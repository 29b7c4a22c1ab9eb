/*
 * Receives the outcome of an HttpGetTask: the response body, or null when the request failed.
 */
package com.dalvemex.helpers;

public interface ResultCallback {
    void onResult(String result);
}
