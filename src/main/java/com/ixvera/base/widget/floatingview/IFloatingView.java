/*
 * Fluent contract for a floating-view controller: every method except getView returns FloatingView
 * so calls can be chained, and getView exposes the underlying FloatingMagnetView. attach and
 * detach each accept either a FrameLayout container or an Activity.
 */
package com.ixvera.base.widget.floatingview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface IFloatingView {

    FloatingMagnetView getView();



    FloatingView add(long start);
    FloatingView setStartTime(long startTime);

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    FloatingView customView(FloatingMagnetView view);

    FloatingView customView(int layoutId);

    FloatingView listener(MagnetViewListener magnetViewListener);

    FloatingView attach(FrameLayout container);

    FloatingView detach(FrameLayout container);

    FloatingView attach(Activity activity);

    FloatingView detach(Activity activity);

    FloatingView remove();


}
