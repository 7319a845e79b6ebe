package com.ixvera.base.widget.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A view that floats over a screen: it follows a drag and, when let go, slides to the nearer side
 * edge. A tap without a drag goes to the listener.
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
    private MagnetViewListener listener;
    private final float touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragged;

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = 8 * getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    setX(downX + dx);
                    setY(downY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    moveToEdge();
                } else if (listener != null) {
                    listener.onClick(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Slides to the parent's nearer left or right edge, kept inside its height.
     */
    public void moveToEdge() {
        if (!(getParent() instanceof View)) {
            return;
        }
        View parent = (View) getParent();
        boolean toLeft = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        float y = Math.max(0, Math.min(getY(), parent.getHeight() - getHeight()));
        animate().x(toLeft ? 0 : parent.getWidth() - getWidth()).y(y).setDuration(200).start();
    }
}
