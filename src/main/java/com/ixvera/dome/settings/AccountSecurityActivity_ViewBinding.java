/*
 * Connects four clickable views of AccountSecurityActivity to its onViewClicked without assigning
 * any activity fields. Each view is found as required from the source, stored privately, and given
 * a debouncing listener that forwards the clicked view. The description strings name only the
 * method, since no field is bound. unbind clears the target once and detaches all four listeners.
 */
package com.ixvera.dome.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.dome.settings.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View viewff;

  private View view41;

  private View view5a;

  private View view56;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // rl_back comes from the base module's R, and the other three ids come from the settings
    // module's R.
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.rl_back, "method 'onViewClicked'");
    viewff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
    view41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_phone, "method 'onViewClicked'");
    view5a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout_account, "method 'onViewClicked'");
    view56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No target fields need nulling here, so the check reads the field directly; a second unbind
    // still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewff.setOnClickListener(null);
    viewff = null;
    view41.setOnClickListener(null);
    view41 = null;
    view5a.setOnClickListener(null);
    view5a = null;
    view56.setOnClickListener(null);
    view56 = null;
  }
}
