/*
 * Wires the back button and the password and phone rows of AccountSafeActivity. Each view is
 * looked up as required, cast into the matching activity field, kept in a private field, and given
 * a debouncing listener that passes the clicked view to onViewClicked. unbind releases everything
 * once, and a second call throws.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.dome.settings.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View viewc5;

  private View view37;

  private View view36;

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // The decor view is the lookup root, so binding has to happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws with the quoted description if the found view is not an ImageView. The same
    // description names the field in the error for a missing view.
    target.imgBack = Utils.castView(view, com.ixvera.ui.base.R.id.img_back, "field 'imgBack'", ImageView.class);
    viewc5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "field 'rlModifyPwd' and method 'onViewClicked'");
    target.rlModifyPwd = Utils.castView(view, R.id.rl_modify_pwd, "field 'rlModifyPwd'", RelativeLayout.class);
    view37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_phone, "field 'rlModifyPhone' and method 'onViewClicked'");
    target.rlModifyPhone = Utils.castView(view, R.id.rl_modify_phone, "field 'rlModifyPhone'", RelativeLayout.class);
    view36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // Nulling target before clearing fields makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlModifyPwd = null;
    target.rlModifyPhone = null;

    // Listeners are detached through the kept views, because the activity fields were just nulled.
    viewc5.setOnClickListener(null);
    viewc5 = null;
    view37.setOnClickListener(null);
    view37 = null;
    view36.setOnClickListener(null);
    view36 = null;
  }
}
