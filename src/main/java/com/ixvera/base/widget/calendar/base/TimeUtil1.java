package com.ixvera.base.widget.calendar.base;

import java.util.Locale;

/**
 * Clock text for a duration.
 */
public class TimeUtil1 {

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour up; below zero counts as zero.
     * Example: 245,000 gives "04:05".
     */
    public static String getGapTime(int time) {
        int seconds = Math.max(time, 0) / 1000;
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds % 60);
    }
}
