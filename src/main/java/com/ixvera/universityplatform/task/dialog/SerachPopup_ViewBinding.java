/*
 * Connects two required views of SerachPopup, tv_user and tv_service, to the popup's onClick(View)
 * through debounced listeners, and unbind() detaches them again.
 */
package com.ixvera.universityplatform.task.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

public final class SerachPopup_ViewBinding implements Unbinder {
  private SerachPopup target;

  /**
   * Held only so that unbind() can remove the listener, because the popup keeps no field for this
   * view.
   */
  private View userView;

  private View serviceView;

  /**
   * The popup is itself a View and is searched as the root.
   */
  public SerachPopup_ViewBinding(SerachPopup target) {
    this(target, target);
  }

  public SerachPopup_ViewBinding(final SerachPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No popup fields were assigned, so unbind() only has listeners to clear. Calling it twice
    // throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    userView.setOnClickListener(null);
    userView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
