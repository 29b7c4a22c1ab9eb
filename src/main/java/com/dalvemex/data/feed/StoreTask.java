/*
 * Callable that repaints the owner's data source through its manager's action controller; call and
 * store do the same and both return null.
 */
package com.dalvemex.data.feed;

import com.dalvemex.data.tree.ActionContext;

import java.util.concurrent.Callable;

class StoreTask implements Callable<Void> {

    final FeedLoader owner;

    StoreTask(FeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public Void call() {
        return store();
    }

    public Void store() {
        owner.manager.getActionController().repaint((ActionContext) owner.source);
        return null;
    }
}
