/*
 * Cancellable one-shot task that stores a record list in the XML cache under the owner's last URL
 * and page offset, both read when the task runs, not when it is built.
 */
package com.dalvemex.data.feed;

import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.helpers.cache.XmlCache;

class RequestTask extends CancellableTask {

    final FeedLoader owner;
    final XmlCache client;
    final RecordList records;

    RequestTask(FeedLoader owner, XmlCache client, RecordList records) {
        this.owner = owner;
        this.client = client;
        this.records = records;
    }

    @Override
    protected void execute() {
        client.store(records, owner.lastUrl, String.valueOf(owner.pageOffset));
    }

}
