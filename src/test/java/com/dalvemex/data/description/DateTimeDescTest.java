/*
 * Sets the device's default zone to GMT+05:00 before each test and puts the old zone back after,
 * so a widget using the device zone would shift the shown hour by five. Each test sets ISO-8601
 * text as the widget's action, with zone setting "input", zone mode 1 and pattern hh:nn; syncText
 * then parses it into getDate and rewrites the action's text for display.
 */
package com.dalvemex.data.description;

import static org.junit.Assert.assertEquals;

import com.dalvemex.data.action.node.ActionLiteral;

import java.util.HashMap;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A date widget in "input" zone mode reads a UTC text as UTC and shows it in UTC, whatever the
 * device's zone is.
 */
public class DateTimeDescTest {

    private TimeZone deviceZone;

    @Before
    public void deviceFarFromUtc() {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
        DateTimeDesc.loadFormatNames(new HashMap<String, String>());
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void utcTextIsReadAndShownInUtc() {
        DateTimeDesc date = new DateTimeDesc("date");
        date.setAction(new ActionLiteral("2020-01-02T10:30:00Z", date));
        date.setTimeZoneSetting("input");
        date.setTimeZoneMode((byte) 1);
        date.setPattern("hh:nn");
        date.syncText();

        // 2020-01-02 is day 18263 since 1970, 1577923200000 ms; 10:30 adds 37800000, giving
        // 1577961000000.
        assertEquals(1577961000000L, date.getDate().getTime());
        // The zone kept is GMT, from the trailing Z, not the device's GMT+05:00.
        assertEquals("GMT", date.getTimeZone().getID());
        assertEquals("10:30", date.getAction().getText());
    }

    @Test
    public void isoTextWithMicrosecondsOrAColonOffsetShowsItsOwnTime() {
        DateTimeDesc micro = parsedInInputZone("2020-01-02T10:30:00.123456Z");
        // Only the first three fraction digits count: .123456 adds 123 ms.
        assertEquals(1577961000123L, micro.getDate().getTime());
        assertEquals("10:30", micro.getAction().getText());

        DateTimeDesc offset = parsedInInputZone("2020-01-02T12:30:00+02:00");
        // 12:30 at +02:00 is the same instant as 10:30 UTC, yet the shown text keeps 12:30 in the
        // offset's own time.
        assertEquals(1577961000000L, offset.getDate().getTime());
        assertEquals("12:30", offset.getAction().getText());
    }

    private DateTimeDesc parsedInInputZone(String text) {
        DateTimeDesc date = new DateTimeDesc("date");
        date.setAction(new ActionLiteral(text, date));
        date.setTimeZoneSetting("input");
        date.setTimeZoneMode((byte) 1);
        date.setPattern("hh:nn");
        date.syncText();
        return date;
    }
}
