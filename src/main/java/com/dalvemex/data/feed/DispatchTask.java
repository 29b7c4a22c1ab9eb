/*
 * Runnable that, when run, passes one API response to the bundle controller of the owning loader's
 * manager.
 */
package com.dalvemex.data.feed;

import com.dalvemex.data.alterapi.AlterApiResponse;

class DispatchTask implements Runnable {

    final FeedLoader owner;
    final AlterApiResponse request;

    DispatchTask(FeedLoader owner, AlterApiResponse request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        owner.manager.getBundleController().handleResponse(request);
    }
}
