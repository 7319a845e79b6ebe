/*
 * Checks TimeUtils' countdown math. getDiffSecond answers the second time minus the first, in
 * seconds: 30 min 30 s later gives 1830, and one minute earlier gives -60. conversion turns
 * milliseconds into hh:mm:ss.
 */
package com.ixvera.ui.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {

    /** The order countdowns: seconds left between two times, shown as hours:minutes:seconds. */
    @Test
    public void countdownShowsTheTimeLeft() {
        TimeUtils time = TimeUtils.INSTANCE;
        String now = "2024-05-01 10:00:00";
        assertEquals(1830, time.getDiffSecond(now, "2024-05-01 10:30:30"));
        assertEquals("00:30:30", time.conversion(time.getDiffSecond(now, "2024-05-01 10:30:30") * 1000));
        // One day, one hour, one minute and one second is 90061 s; hours are not wrapped at 24, so
        // the value shows as 25:01:01.
        assertEquals("25:01:01", time.conversion(time.getDiffSecond(now, "2024-05-02 11:01:01") * 1000));
        assertEquals(-60, time.getDiffSecond(now, "2024-05-01 09:59:00"));
    }
}
