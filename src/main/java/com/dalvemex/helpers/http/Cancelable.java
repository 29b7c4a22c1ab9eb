/*
 * Work that can be stopped and asked whether it has finished.
 */
package com.dalvemex.helpers.http;

public interface Cancelable {

    void cancel();

    boolean isFinished();
}
