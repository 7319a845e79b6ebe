/*
 * Global debounce: one shared timestamp for the whole app, so a counted tap on any button blocks
 * every other button for a second.
 */
package com.ixvera.base.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: a click counts only a second after the last one that counted.
 */
public class ClickUtil {
    private static final long MIN_GAP_MS = 1000;
    /**
     * Starting one gap back lets the first tap pass even right after boot: now 500 gives 500 -
     * (-1000) = 1500 ≥ 1000.
     */
    private static long lastClick = -MIN_GAP_MS;

    public static synchronized boolean canClick() {
        // elapsedRealtime is monotonic, so changing the wall clock cannot block or release taps.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_GAP_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
