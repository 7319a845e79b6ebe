/*
 * Binds an account-submit screen. The status and describe texts and the status image become
 * activity fields, and a click on rl_back calls onViewClicked without arguments. unbind clears
 * those fields and the listener, and it throws on a second call.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitAccountActivity_ViewBinding implements Unbinder {
  private SubmitAccountActivity target;

  private View rlBackView;

  public SubmitAccountActivity_ViewBinding(SubmitAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitAccountActivity_ViewBinding(final SubmitAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // rl_back is read from the com.ixvera.ui.base module's R. It has no field in the activity, so
    // only this binding holds it.
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvDescribe = null;
    target.ivStatus = null;
    // Removing the listener stops a tap after unbind from calling into the released activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
