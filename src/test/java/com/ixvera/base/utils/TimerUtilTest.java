/*
 * Runs TimerUtil's two countdowns on Robolectric's paused main looper, moving virtual time forward
 * and reading the TextView after each step.
 */
package com.ixvera.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TimerUtilTest {

    @Test
    public void orderCountdownShowsTimeLeftThenFinishes() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        boolean[] finished = {false};
        // 61,000ms is 61 seconds, which shows as 01:01 after the prefix.
        TimerUtil timer = new TimerUtil(view, "剩余", 61_000);
        timer.setOnTimeFinishCallback(() -> finished[0] = true);
        timer.halfHourTimers();
        ShadowLooper.idleMainLooper();
        assertEquals("剩余01:01", view.getText().toString());
        // Two seconds on, 59 seconds remain and the callback has not fired.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("剩余00:59", view.getText().toString());
        assertFalse(finished[0]);
        // Sixty more seconds run past the end: the text stops at 00:00 and the callback runs.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("剩余00:00", view.getText().toString());
        assertTrue(finished[0]);
    }

    @Test
    public void smsCountdownLocksTheButtonForAMinute() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("获取验证码");
        new TimerUtil(view).timers();
        // At 1.5 seconds the button reads 59s and is disabled; a minute later its original text
        // and enabled state come back.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("重新发送(59s)", view.getText().toString());
        assertFalse(view.isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", view.getText().toString());
        assertTrue(view.isEnabled());
    }
}
