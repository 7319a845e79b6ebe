/*
 * Binds OldPasswordActivity's views for ButterKnife. The constructor finds each required view by
 * id and stores it in the activity's field, and it wires the back and submit views to
 * onViewClicked through debouncing listeners. It also keeps those two views in v7f0b00ff and
 * v7f0b0059, so unbind() can detach their listeners and null every activity field it set.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldPasswordActivity_ViewBinding implements Unbinder {
  private OldPasswordActivity target;

  private View v7f0b00ff;

  private View v7f0b0059;

  /**
   * With no root given, the window's decor view is searched, so the content view must already be
   * set.
   */
  public OldPasswordActivity_ViewBinding(OldPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OldPasswordActivity_ViewBinding(final OldPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message, so
    // a layout without rl_back stops binding here.
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, com.ixvera.ui.base.R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    v7f0b00ff = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on submit does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtModifyOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_modify_old_password, "field 'edtModifyOldPassword'", EditText.class);
    target.edtModifyNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_modify_new_password, "field 'edtModifyNewPassword'", EditText.class);
    target.edtModifyPassword = Utils.findRequiredViewAsType(source, R.id.edt_modify_password, "field 'edtModifyPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_password_submit, "field 'tvModifyPasswordSubmit' and method 'onViewClicked'");
    target.tvModifyPasswordSubmit = Utils.castView(view, R.id.tv_modify_password_submit, "field 'tvModifyPasswordSubmit'", TextView.class);
    v7f0b0059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OldPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.edtModifyOldPassword = null;
    target.edtModifyNewPassword = null;
    target.edtModifyPassword = null;
    target.tvModifyPasswordSubmit = null;

    v7f0b00ff.setOnClickListener(null);
    v7f0b00ff = null;
    v7f0b0059.setOnClickListener(null);
    v7f0b0059 = null;
  }
}
