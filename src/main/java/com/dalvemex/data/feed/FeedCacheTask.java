package com.dalvemex.data.feed;

import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.helpers.cache.XmlCache;

/**
 * Replays a cached page for a FeedLoader on a background thread.
 */
class FeedCacheTask implements Runnable
{
    final FeedLoader feedLoader;
    final XmlCache rc;
    final String url;

    FeedCacheTask(FeedLoader feedLoader, XmlCache rc, String url)
    {
        this.feedLoader = feedLoader;
        this.rc = rc;
        this.url = url;
    }

    @Override
    public void run()
    {
        // The key uses the loader's pageOffset read now, not when the task was created.
        RecordList rl = rc.load(url, String.valueOf(feedLoader.pageOffset));
        // A cache miss does nothing, and no network request follows.
        if (rl != null)
        {
            feedLoader.loaded = true;
            // The page's end, as the network path gives: only an item past it is hidden.
            feedLoader.onCachedPageLoaded(feedLoader.pageOffset + feedLoader.source.getItemsPerPage(), rl);
        }
    }
}
