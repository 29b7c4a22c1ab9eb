/*
 * Runs an HttpDownloadTask directly on the test thread with a feed URL that is not a valid URI. It
 * checks that the listener is told of exactly one failure and that no exception escapes run().
 */
package com.dalvemex.data.loader;

import static org.junit.Assert.assertEquals;

import com.dalvemex.helpers.cache.BitmapCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpDownloadTaskTest {

    /**
     * Counts onFailed calls; JUnit builds a new instance for each test, so the count starts at
     * zero.
     */
    private int failures;

    @Test
    public void aFeedUrlThatIsNoUriIsReportedAsFailed() {
        BitmapCache cache = new BitmapCache();
        cache.init(RuntimeEnvironment.getApplication());
        DataListener listener = new DataListener() {
            @Override public void onDataReady(Object data, DataSourceType type) { }
            @Override public void onReset() { }
            @Override public void onLoaded(Object data, DataSourceType type) { }
            @Override public void onFailed() { failures++; }
            @Override public void onRetry() { }
            @Override public void cancel() { }
            @Override public Object[] getParams() { return null; }
        };

        // The caret is not a legal URI character, so this address cannot be parsed.
        new HttpDownloadTask(listener, ResourceType.FEEDXML, null, cache, "http://trips.example/rss/^feed").run();

        assertEquals(1, failures);
    }
}
