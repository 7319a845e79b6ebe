/*
 * Binds a change-password screen. The phone text, password input, tv_change_password_code text and
 * next button become activity fields, and clicks on the last two both go to onViewClicked with the
 * tapped view. The two clickable views are kept here so unbind can detach their listeners before
 * dropping them; a second unbind throws.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.ui.base.tablayout.PasswordView;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  /**
   * Named after the view ID, while the activity field it pairs with is tvPhangePasswordCode.
   */
  private View tvChangePasswordCodeView;

  private View btnNextView;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", PasswordView.class);
    // If the view is missing, the error names this description, so it mentions both the field and
    // the method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_change_password_code, "field 'tvPhangePasswordCode' and method 'onViewClicked'");
    target.tvPhangePasswordCode = Utils.castView(view, R.id.tv_change_password_code, "field 'tvPhangePasswordCode'", TextView.class);
    tvChangePasswordCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    // castView checks that btn_next is a Button, not just any view.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Both listeners share onViewClicked, so it must tell the two views apart by the view it is
    // given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etText = null;
    target.tvPhangePasswordCode = null;
    tvChangePasswordCodeView.setOnClickListener(null);
    tvChangePasswordCodeView = null;
    target.btnNext = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
