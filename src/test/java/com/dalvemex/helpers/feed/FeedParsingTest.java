/*
 * Turns an RSS string with two namespace prefixes and a JSON string into RecordLists through
 * FeedParser and JsonFeedParser. The tests check field values, the type and style of each item,
 * the default for absent fields and the item limit. NamePairList's query building and
 * TrackingInputStream's close are covered too. Small helpers build the input stream, the field
 * list and the prefix map that the parsers receive.
 */
package com.dalvemex.helpers.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvemex.data.feed.JsonFeedParser;
import com.dalvemex.data.model.Attribute;
import com.dalvemex.data.model.NameValuePair;
import com.dalvemex.data.model.Style;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.sync.model.RecordList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedParsingTest {

    /**
     * Three items: the first two carry k:context and k:targettype attributes and a
     * media:thumbnail, while the third has neither; the first title holds an escaped ampersand.
     */
    private static final String RSS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<rss version=\"2.0\" xmlns:k=\"http://example.com/k\" xmlns:media=\"http://search.yahoo.com/mrss/\">"
            + "<channel><title>Drivers</title>"
            + "<item k:context=\"driver\" k:targettype=\"card\"><title>Anna &amp; Co</title>"
            + "<media:thumbnail url=\"http://img.example.com/a.jpg\"/><status>free</status></item>"
            + "<item k:context=\"rider\" k:targettype=\"row\"><title>Ben</title>"
            + "<media:thumbnail url=\"http://img.example.com/b.jpg\"/><status>busy</status></item>"
            + "<item><title>Carl</title><status>free</status></item>"
            + "</channel></rss>";

    /**
     * Encodes as UTF-8, matching the encoding name passed to parseFeed.
     */
    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes names and paths in turn, one pair per two arguments; an odd count reads past the end
     * and throws ArrayIndexOutOfBoundsException.
     */
    private static TextBlock fields(String... namesAndPaths) {
        TextBlock fields = new TextBlock();
        for (int i = 0; i < namesAndPaths.length; i += 2) {
            fields.addPair(new NameValuePair(namesAndPaths[i], namesAndPaths[i + 1]));
        }
        return fields;
    }

    /**
     * Maps the prefixes used in the paths, k and media, to the same URIs the RSS declares.
     */
    private static Style namespaces() {
        Style style = new Style();
        style.addAttribute(new Attribute("k", "http://example.com/k"));
        style.addAttribute(new Attribute("media", "http://search.yahoo.com/mrss/"));
        return style;
    }

    @Test
    public void rssItemsWithNamespacesBecomeRecords() throws Exception {
        // Item limit -1 and three fields; rating appears in no item, so "missing" falls back to
        // the n/a default.
        RecordList records = FeedParser.parseFeed(stream(RSS), -1, "/rss/channel/item",
                fields("name", "title", "photo", "media:thumbnail/@url",
                        "missing", "rating"),
                namespaces(), "n/a", "UTF-8");

        assertEquals(3, records.getSize());
        // The &amp; entity is decoded to a plain ampersand.
        assertEquals("Anna & Co", records.getRecord(0).getValue("name"));
        assertEquals("http://img.example.com/a.jpg", records.getRecord(0).getValue("photo"));
        // k:context becomes the record's type and k:targettype its style.
        assertEquals("driver", records.getRecord(0).getType());
        assertEquals("card", records.getRecord(0).getStyle());
        assertEquals("Ben", records.getRecord(1).getValue("name"));
        assertEquals("http://img.example.com/b.jpg", records.getRecord(1).getValue("photo"));
        assertEquals("rider", records.getRecord(1).getType());
        assertEquals("row", records.getRecord(1).getStyle());
        assertEquals("n/a", records.getRecord(0).getValue("missing"));
    }

    @Test
    public void parsingStopsAfterMaxItems() throws Exception {
        // A limit of 2 keeps Anna and Ben and drops Carl.
        RecordList records = FeedParser.parseFeed(stream(RSS), 2, "/rss/channel/item",
                fields("name", "title"), namespaces(), "n/a", "UTF-8");

        assertEquals(2, records.getSize());
        assertEquals("Ben", records.getRecord(1).getValue("name"));
    }

    @Test
    public void jsonItemsBecomeRecords() throws Exception {
        String json = "{\"drivers\":[{\"name\":\"Anna\",\"car\":{\"plate\":\"KR 1\"}},"
                + "{\"name\":\"Ben\",\"car\":{\"plate\":\"KR 2\"}},{\"name\":\"Carl\"}]}";

        // $.drivers.* selects the three driver objects, under the limit of 10; Carl has no car, so
        // his plate gets the n/a default.
        RecordList records = JsonFeedParser.parse(stream(json), 10, "$.drivers.*",
                fields("name", "$.name", "plate", "$.car.plate"), "n/a", "error");

        assertEquals(3, records.getSize());
        assertEquals("Anna", records.getRecord(0).getValue("name"));
        assertEquals("KR 2", records.getRecord(1).getValue("plate"));
        assertEquals("n/a", records.getRecord(2).getValue("plate"));
    }

    @Test
    public void extraParametersAreAppendedToTheUrl() throws Exception {
        NamePairList params = new NamePairList();
        params.add("page", "2");
        params.add("size", "10");

        assertEquals("http://host/feed?page=2&size=10", params.buildUrl("http://host/feed"));
        // An existing query gets the parameters after an ampersand rather than a question mark, in
        // the order they were added.
        assertEquals("http://host/feed?id=1&page=2&size=10", params.buildUrl("http://host/feed?id=1"));
    }

    @Test
    public void closingTheTrackedStreamClosesTheDownload() throws Exception {
        final boolean[] closed = {false};
        // The wrapped stream only records that its close was called.
        TrackingInputStream tracked = new TrackingInputStream(new ByteArrayInputStream(new byte[1]) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
            }
        });

        // One close on the wrapper must reach the wrapped stream and mark the wrapper closed.
        tracked.close();

        assertTrue(tracked.isClosed());
        assertTrue(closed[0]);
    }
}
