/*
 * Turns a millisecond duration into clock text by passing whole seconds to TimerUtil.clock.
 */
package com.ixvera.base.widget.calendar.base;

import com.ixvera.base.utils.TimerUtil;

/**
 * Clock text for a duration.
 */
public class TimeUtil1 {

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour up; below zero counts as zero.
     * Example: 245,000 gives "04:05".
     */
    public static String getGapTime(int time) {
        // Integer division drops leftover milliseconds, so 999 becomes 0 seconds.
        return TimerUtil.clock(Math.max(time, 0) / 1000);
    }
}
