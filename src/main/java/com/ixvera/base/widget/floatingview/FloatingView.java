package com.ixvera.base.widget.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.ixvera.base.R;

import java.lang.ref.WeakReference;

/**
 * Keeps the one floating call view: creates it, puts it on a screen's content frame, and takes it
 * off again. Calls chain.
 */
public class FloatingView implements IFloatingView {
    private static final FloatingView INSTANCE = new FloatingView();
    private FloatingMagnetView view;
    private WeakReference<FrameLayout> container;
    private int layoutId = R.layout.layout_floating_view;
    private ViewGroup.LayoutParams layoutParams;
    private MagnetViewListener listener;

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    @Override
    public FloatingMagnetView getView() {
        return view;
    }

    /**
     * Creates the view (once) with the call's start time, on the frame attached last if any.
     */
    @Override
    public FloatingView add(long start) {
        if (view == null) {
            customView(new EnFloatingView(Utils.getApp(), layoutId));
            if (container != null && container.get() != null) {
                attach(container.get());
            }
        }
        return setStartTime(start);
    }

    @Override
    public FloatingView setStartTime(long startTime) {
        if (view instanceof EnFloatingView) {
            ((EnFloatingView) view).setStartTime(startTime);
        }
        return this;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        if (view != null) {
            view.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView customView(FloatingMagnetView magnetView) {
        view = magnetView;
        view.setMagnetViewListener(listener);
        view.setLayoutParams(layoutParams != null ? layoutParams : defaultParams());
        return this;
    }

    @Override
    public FloatingView customView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        listener = magnetViewListener;
        if (view != null) {
            view.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    @Override
    public FloatingView attach(FrameLayout frame) {
        if (frame == null) {
            return this;
        }
        container = new WeakReference<>(frame);
        if (view != null && view.getParent() != frame) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.addView(view);
        }
        return this;
    }

    @Override
    public FloatingView detach(FrameLayout frame) {
        if (view != null && frame != null && view.getParent() == frame) {
            frame.removeView(view);
        }
        if (container != null && container.get() == frame) {
            container = null;
        }
        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        return attach(contentFrame(activity));
    }

    @Override
    public FloatingView detach(Activity activity) {
        return detach(contentFrame(activity));
    }

    @Override
    public FloatingView remove() {
        if (view == null) {
            return this;
        }
        FloatingMagnetView removed = view;
        view = null;
        if (removed instanceof EnFloatingView) {
            ((EnFloatingView) removed).release();
        }
        if (removed.getParent() != null) {
            ((ViewGroup) removed.getParent()).removeView(removed);
        }
        if (listener != null) {
            listener.onRemove(removed);
        }
        return this;
    }

    private static FrameLayout contentFrame(Activity activity) {
        return activity == null ? null : activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    private FrameLayout.LayoutParams defaultParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.END;
        params.topMargin = (int) (120 * Utils.getApp().getResources().getDisplayMetrics().density);
        return params;
    }
}
