/*
 * Connects a change-password activity's views to its fields and click handler. The constructor
 * finds the rl_back, old-password and phone views in the root, stores the two text views in the
 * activity, and routes all three clicks to onViewClicked with the tapped view. The views are also
 * kept here so that unbind can remove their listeners and drop the references; unbind works once
 * only.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity has no field for rl_back.
   */
  private View rlBackView;

  private View tvOldPasswordView;

  private View tvPhoneView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The ID comes from the com.ixvera.ui.base module's R, not this package's. findRequiredView
    // throws when the view is missing, and the message uses the description string.
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable posted after the
    // last click has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_password, "field 'tvOldPassword' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored. The same view object
    // also gets the click listener below.
    target.tvOldPassword = Utils.castView(view, R.id.tv_old_password, "field 'tvOldPassword'", TextView.class);
    tvOldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is cleared before its reference is dropped, so the views stop calling into the
    // released activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    target.tvOldPassword = null;
    tvOldPasswordView.setOnClickListener(null);
    tvOldPasswordView = null;
    target.tvPhone = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
