/*
 * Runnable for an invalid-session response: it releases a synchronous loader from waiting,
 * refreshes the loader, then passes the response to the bundle controller.
 */
package com.dalvemex.data.feed;

import com.dalvemex.data.alterapi.AlterApiResponse;
import com.dalvemex.support.logging.Logger;

class InvalidSessionTask implements Runnable {

    final FeedLoader owner;
    final AlterApiResponse request;

    InvalidSessionTask(FeedLoader owner, AlterApiResponse request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        Logger.debug("AlterApiManager", "lets call invalid session");
        if (owner.synchronous) {
            owner.setWaiting(false);
        }
        owner.refresh();
        owner.manager.getBundleController().handleResponse(request);
    }
}
