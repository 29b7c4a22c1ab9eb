/*
 * Checks how HtmlStripper rewrites field values by field name, first with an empty rule set and
 * then with rules that arrive through the config load callback.
 */
package com.dalvemex.helpers.html;

import static org.junit.Assert.assertEquals;

import com.dalvemex.data.loader.DataSourceType;
import com.dalvemex.helpers.loading.ConfigLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HtmlStripperTest {

    @Test
    public void configuredRulesStripFieldValues() {
        // With no rules, a value is only trimmed: " <b>as is</b> " keeps its tags.
        HtmlStripper.loadRules("{}");
        assertEquals("<b>as is</b>", HtmlStripper.stripHtml("title", " <b>as is</b> "));

        // The rules are delivered through the callback, as a loaded config would deliver them, and
        // not through loadRules.
        new ConfigLoadCallback().onLoaded("{\"controltitle\": [{\"tag\": \"<[^>]+>\", \"replaceWith\": \"\"}],"
                + " \"summary\": [{\"tag\": \"<b>(.*?)</b>\", \"replaceWith\": \"$1\", \"returnMatch\": true}]}",
                DataSourceType.ASSETS);

        // The "controltitle" rule also reaches "itemTitle": "<p>Hello <i>you</i></p> " loses every
        // tag, becomes "Hello you ", and is trimmed to "Hello you".
        assertEquals("Hello you", HtmlStripper.stripHtml("itemTitle", "<p>Hello <i>you</i></p> "));
        // With returnMatch, only the captured group $1 is returned, so the surrounding "x " and "
        // y" are dropped.
        assertEquals("bold", HtmlStripper.stripHtml("summary", "x <b>bold</b> y"));
        // A field with no rule keeps its value untouched.
        assertEquals("<p>kept</p>", HtmlStripper.stripHtml("body", "<p>kept</p>"));
    }
}
