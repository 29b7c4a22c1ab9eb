/*
 * Loads the next page of a data source: it checks that the input is a DataSource, moves its page
 * index forward, starts a FeedSyncManager sync for it and then resets ActionManager.
 */
package com.dalvemex.data.b.a.functions;

import com.dalvemex.data.action.node.ActionStep;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.feed.FeedSyncManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.support.logging.Logger;

/**
 * loadmore(): loads the next page of the data source that getControl returned.
 */
public class LogFunction extends BaseActionFunction {

    public LogFunction(ActionStep value, ApplicationData context) {
        super(value, context);
    }

    @Override
    public ActionContext execute(ActionContext input) {
        Logger.info(functionsName, "FunctionLoadMore");
        // Any other input, null included, is rejected before any state changes.
        if (!(input instanceof DataSource)) {
            throw new IllegalArgumentException("loadmore needs a data source as its input");
        }
        DataSource source = (DataSource) input;
        // The index is advanced before the sync starts, so page 2 becomes 3 and the sync runs for
        // page 3.
        source.setPageIndex(source.getPageIndex() + 1);
        new FeedSyncManager(application).startSync(source);
        ActionManager.reset();
        return null;
    }
}
