/*
 * Each instance drives one CountDownTimer at a time over a fixed duration, writing a label into
 * its TextView every second. The two public starters differ only in their label and finish action.
 * Call onDestroy when the screen goes away to stop the timer.
 */
package com.ixvera.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Countdowns shown in a TextView: timers() for the 60 s wait before another SMS code, and
 * halfHourTimers() for the time left to pay an order.
 */
public class TimerUtil {
    private static final long SMS_WAIT_MS = 60_000L;

    private final TextView textView;
    private final String prefix;
    /**
     * Fixed at construction, so each start counts the full duration again.
     */
    private final long remainingMs;
    /**
     * Null when no countdown is running; start cancels any earlier one first.
     */
    private CountDownTimer timer;
    private OnTimeFinishCallback onTimeFinishCallback;

    public TimerUtil(TextView textView) {
        // The one-argument form gives a 60 s wait with no prefix.
        this(textView, "", SMS_WAIT_MS);
    }

    public TimerUtil(TextView textView, String prefix, long remainingMs) {
        this.textView = textView;
        this.prefix = prefix == null ? "" : prefix;
        this.remainingMs = remainingMs;
    }

    public void setOnTimeFinishCallback(OnTimeFinishCallback callback) {
        onTimeFinishCallback = callback;
    }

    /**
     * Disables the view and counts "重新发送(59s)" down; afterwards the view shows its own text
     * again and can be tapped.
     */
    public void timers() {
        if (textView == null) {
            return;
        }
        // Captured before the countdown overwrites it, so the finish step can restore it.
        final CharSequence original = textView.getText();
        textView.setEnabled(false);
        start(remainingMs, seconds -> "重新发送(" + seconds + "s)", () -> {
            textView.setEnabled(true);
            textView.setText(original);
        });
    }

    /**
     * Shows the prefix and the time left as mm:ss (HH:mm:ss from one hour up); at zero it shows
     * 00:00 and calls the finish callback. Time already run out finishes at once.
     */
    public void halfHourTimers() {
        // The label includes the prefix; the finish step writes 00:00 itself because the last tick
        // shows at least 1 s.
        start(remainingMs, seconds -> prefix + clock(seconds), () -> {
            if (textView != null) {
                textView.setText(prefix + clock(0));
            }
            if (onTimeFinishCallback != null) {
                onTimeFinishCallback.onFinish();
            }
        });
    }

    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void start(long ms, Label label, Runnable finish) {
        // Cancels a running countdown so two never write to the same view.
        onDestroy();
        // Zero or negative time runs the finish step at once, synchronously, with no ticks.
        if (ms <= 0) {
            finish.run();
            return;
        }
        timer = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (textView != null) {
                    // Rounds up: 59,001 ms shows 60 and 1 ms shows 1, so 0 is left to the finish
                    // step.
                    textView.setText(label.of((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Cleared before the finish step, so a later onDestroy has nothing to cancel.
                timer = null;
                finish.run();
            }
        }.start();
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour up.
     */
    public static String clock(long seconds) {
        // Example: 3,725 s gives 01:02:05 and 125 s gives 02:05.
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * A time in seconds since 1970 as "yyyy-MM-dd HH:mm:ss" (local time); "" when it is no number.
     */
    public static String times2(String seconds) {
        try {
            long value = Long.parseLong(seconds.trim());
            // Seconds are multiplied by 1000 for Date; a new formatter is built per call, so none
            // is shared across threads. Null or non-numeric text is caught and gives "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(value * 1000));
        } catch (RuntimeException e) {
            return "";
        }
    }

    private interface Label {
        String of(long seconds);
    }

    public interface OnTimeFinishCallback {
        void onFinish();
    }
}
