/*
 * Holds one Callable to run later; execute calls it and prints, rather than throws, any exception,
 * including the NullPointerException raised when no callable was set.
 */
package com.dalvemex.data.feed;

import java.util.concurrent.Callable;

public class PendingCall {

    private Callable<Void> callable;

    public void setCallable(Callable<Void> callable) {
        this.callable = callable;
    }

    public void execute() {
        try {
            callable.call();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
