/*
 * Connects ModifyPhoneActivity's view fields to its layout and sends clicks on both the send-code
 * and confirm buttons to the one onViewClicked, which branches on the view id. unbind() detaches
 * both listeners and clears the fields, and may be called only once.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View tvModifyCodeView;

  private View tvModifyConfirmView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // With no view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    target.edtModifyCode = Utils.findRequiredViewAsType(source, R.id.edt_modify_code, "field 'edtModifyCode'", EditText.class);
    // The same found view is stored as a field and used as a click target, so it is looked up
    // once.
    View view = Utils.findRequiredView(source, R.id.tv_modify_code, "field 'tvModifyCode' and method 'onViewClicked'");
    target.tvModifyCode = Utils.castView(view, R.id.tv_modify_code, "field 'tvModifyCode'", TextView.class);
    tvModifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view has a different class.
    target.edtModifyNewPhone = Utils.findRequiredViewAsType(source, R.id.edt_modify_new_phone, "field 'edtModifyNewPhone'", EditText.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_modify_confirm, "field 'tvModifyConfirm' and method 'onViewClicked'");
    target.tvModifyConfirm = Utils.castView(view2, R.id.tv_modify_confirm, "field 'tvModifyConfirm'", TextView.class);
    tvModifyConfirmView = view2;
    // Each button gets its own debouncing listener, so fast taps on one do not block the other.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtModifyCode = null;
    target.tvModifyCode = null;
    target.edtModifyNewPhone = null;
    target.tvModifyConfirm = null;

    // Listeners are removed before the saved views are dropped, so the views no longer call back
    // into the activity.
    tvModifyCodeView.setOnClickListener(null);
    tvModifyCodeView = null;
    tvModifyConfirmView.setOnClickListener(null);
    tvModifyConfirmView = null;
  }
}
