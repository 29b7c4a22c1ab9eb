/*
 * Checks that JsonFeedParser.parse turns a JSON byte stream into a RecordList. A root path picks
 * the items, a TextBlock maps each field name to a dotted path inside an item, and a limit caps
 * how many items become records.
 */
package com.dalvemex.data.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvemex.data.model.NameValuePair;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.sync.model.RecordList;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonFeedParserTest {

    @Test
    public void itemsAreReadByDottedPathsUpToTheLimit() throws Exception {
        String json = "{\"items\":[{\"name\":\"Maria\",\"car\":{\"model\":\"Blue sedan\"}},"
                + "{\"name\":\"Tom\"},{\"name\":\"John\"}]}";
        TextBlock fields = new TextBlock();
        fields.addPair(new NameValuePair("NAME", "$.name"));
        fields.addPair(new NameValuePair("CAR", "$.car.model"));

        // With a limit of 2, the three items give Maria and Tom; Tom has no car, so his CAR takes
        // the "-" default.
        RecordList records = JsonFeedParser.parse(new ByteArrayInputStream(json.getBytes("UTF-8")), 2, "$.items.*", fields, "-", "UTF-8");

        assertEquals(2, records.getSize());
        assertEquals("Maria", records.getRecord(0).getValue("NAME"));
        assertEquals("Blue sedan", records.getRecord(0).getValue("CAR"));
        assertEquals("-", records.getRecord(1).getValue("CAR"));
        // Stopping at the limit still leaves the list marked fully loaded.
        assertTrue(records.isFullyLoaded());
    }
}
