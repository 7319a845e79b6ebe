/*
 * Runs a once-per-second call timer in the tv_time label of a floating view. setStartTime sets the
 * inherited timeCount to the milliseconds since startTime and starts runnable. Each tick adds
 * 1000. The label shows elapsed time when isAudioOpen is true, otherwise what remains of five
 * minutes. Call release to stop ticking.
 */
package com.ixvera.base.widget.floatingview;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.base.R;
import com.ixvera.base.widget.calendar.base.TimeUtil1;

import org.greenrobot.eventbus.EventBus;

public class EnFloatingView extends FloatingMagnetView {

    private TextView tv_time;
    private long startTime;

    public EnFloatingView(Context context) {
        this(context, R.layout.layout_floating_view);
    }

    public EnFloatingView(Context context, int layoutId) {
        super(context, null);
        inflate(context, layoutId, this);
        tv_time = findViewById(R.id.tv_time);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        timeCount = (int) (System.currentTimeMillis() - startTime);
        tv_time.setText(TimeUtil1.getGapTime(isAudioOpen ? timeCount : 5 * 60 * 1000 - timeCount));
        tv_time.postDelayed(runnable, 1000);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other queued copy of this runnable, so calling setStartTime again does not
            // leave two tick chains running.
            tv_time.removeCallbacks(this);
            timeCount += 1000;
            // Example: at 300000 the label shows 0 remaining; the next tick reaches 301000, which
            // posts the hang-up event and stops rescheduling.
            if (!isAudioOpen && timeCount > 5 * 60 * 1000) {
                EventBus.getDefault().post("Float_Call_Hangup");
                return;
            }
            tv_time.setText(TimeUtil1.getGapTime(isAudioOpen ? timeCount : 5 * 60 * 1000 - timeCount));
            tv_time.postDelayed(this, 1000);
        }
    };

    public void release() {
        if (tv_time != null) {
            tv_time.removeCallbacks(runnable);
        }
    }
}
