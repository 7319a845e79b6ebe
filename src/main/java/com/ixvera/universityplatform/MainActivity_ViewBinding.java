/*
 * Attaches a debouncing listener to each id in CLICKS, all calling the activity's onViewClicked.
 * The found views are kept in a parallel array so unbind can remove the listeners. views[i] always
 * belongs to CLICKS[i], because the array is sized from CLICKS and filled by one loop over it.
 */
package com.ixvera.universityplatform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's tab bar: the four tabs and the centre publish button call onViewClicked.
 */
public final class MainActivity_ViewBinding implements Unbinder {
  /**
   * A missing id throws when its turn comes. For example, without fl_demand the loop throws at
   * index 2, after iv_push and fl_home already have listeners.
   */
  private static final int[] CLICKS = {R.id.iv_push, R.id.fl_home, R.id.fl_demand, R.id.fl_message, R.id.fl_mine};

  private MainActivity target;

  private View[] views = new View[CLICKS.length];

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    for (int i = 0; i < CLICKS.length; i++) {
      views[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. views is nulled after the listeners
    // are removed, so the array is walked only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}
