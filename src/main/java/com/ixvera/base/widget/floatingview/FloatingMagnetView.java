/*
 * A FrameLayout that adds only two protected fields, the audio flag and the millisecond counter,
 * for subclasses to update.
 */
package com.ixvera.base.widget.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the floating call view (EnFloatingView). Nothing in the app puts one on a screen.
 */
public class FloatingMagnetView extends FrameLayout {
    /**
     * Whether the call's audio is on; subclasses count up while it is, down otherwise.
     */
    protected boolean isAudioOpen;
    /**
     * Milliseconds counted by subclasses.
     */
    protected int timeCount;

    /**
     * The two-argument form is the constructor that layout inflation calls.
     */
    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
