/*
 * Connects a DelayDialog to its own child views: it binds the number input and sends clicks on the
 * left and right buttons to the dialog's onViewClicked. The two buttons are kept here so that
 * unbind, which is allowed once, can detach their listeners.
 */
package com.ixvera.universityplatform.order.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.order.R;

public final class DelayDialog_ViewBinding implements Unbinder {
  private DelayDialog target;

  private View view1078;

  private View view1083;

  public DelayDialog_ViewBinding(DelayDialog target) {
    // The dialog is itself a View, so it serves as both the binding target and the root that is
    // searched for ids.
    this(target, target);
  }

  public DelayDialog_ViewBinding(final DelayDialog target, View source) {
    this.target = target;

    View view;
    // The number input is optional and stays null if the dialog's layout lacks et_num.
    target.et_num = Utils.findOptionalViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    // Both buttons are required because they get listeners, so a missing btn_left or btn_right
    // throws during construction.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    view1078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    view1083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DelayDialog target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_num = null;

    view1078.setOnClickListener(null);
    view1078 = null;
    view1083.setOnClickListener(null);
    view1083 = null;
  }
}
