package com.app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The VIP end-time arithmetic: an end time is stored as "yyyy-MM-dd HH:mm:ss" and is VIP while later than now. */
public class DateUtilsTest {

    @Test
    public void endTimeRoundTripsAndComparesWithNow() {
        // Cut to whole seconds because the stored text has no milliseconds; 1234 ms would come
        // back as 1000 and the round trip would fail.
        long now = System.currentTimeMillis() / 1000 * 1000;
        long end = now + DateUtils.daysToMillis(30);
        String stored = DateUtils.formatMillis(end);
        assertEquals(end, DateUtils.parseToMillis(stored));
        assertTrue(DateUtils.parseToMillis(stored) > System.currentTimeMillis());
        // An end time one second in the past is not later than now.
        assertFalse(DateUtils.parseToMillis(DateUtils.formatMillis(now - 1000)) > System.currentTimeMillis());
    }

    @Test
    public void malformedEndTimeIsNeverLater() {
        // A malformed end time parses to 0, which is never later than now.
        assertEquals(0, DateUtils.parseToMillis("2026/13/40"));
    }
}
