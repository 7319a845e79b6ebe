/*
 * Connects a login screen's inputs and buttons to an OtherLoginActivity: optional views are copied
 * into fields, while seven required views get listeners that all forward to the activity's
 * onViewClicked. The seven listener views are also held here so that unbind can detach each
 * listener after nulling the activity's fields. Construction fails if any required view is missing
 * or of the wrong type; unbind may run once per binding.
 */
package com.ixvera.universityplaform.user.other;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplaform.user.R;

public final class OtherLoginActivity_ViewBinding implements Unbinder {
  private OtherLoginActivity target;

  /**
   * tv_login_type, iv_watch and iv_agree are also stored on the activity, while fl_get_code,
   * iv_weixin, iv_qq and tv_login are referenced only by these fields, which unbind needs to
   * remove their listeners.
   */
  private View loginTypeClick;

  private View watchClick;

  private View agreeClick;

  private View getCodeClick;

  private View weixinClick;

  private View qqClick;

  private View loginClick;

  public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is absent, so the activity must check
    // these before use.
    target.tv_get_code = Utils.findOptionalViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.tv_agree = Utils.findOptionalViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    View view;
    // A required lookup throws IllegalStateException naming onViewClicked when the id is absent,
    // then castView checks the view is a TextView before the same object becomes both field and
    // listener host.
    view = Utils.findRequiredView(source, R.id.tv_login_type, "method 'onViewClicked'");
    target.tv_login_type = Utils.castView(view, R.id.tv_login_type, "field 'tv_login_type'", TextView.class);
    loginTypeClick = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled; every listener calls the one onViewClicked, which has to tell the buttons apart
    // from the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_pwd = Utils.findOptionalViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.fl_new_pwd = Utils.findOptionalViewAsType(source, R.id.fl_new_pwd, "field 'fl_new_pwd'", FrameLayout.class);
    target.fl_code = Utils.findOptionalViewAsType(source, R.id.fl_code, "field 'fl_code'", FrameLayout.class);
    target.tv_register_forget = Utils.findOptionalViewAsType(source, R.id.tv_register_forget, "field 'tv_register_forget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_watch, "method 'onViewClicked'");
    target.iv_watch = Utils.castView(view, R.id.iv_watch, "field 'iv_watch'", ImageView.class);
    watchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_account = Utils.findOptionalViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_code = Utils.findOptionalViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "method 'onViewClicked'");
    target.iv_agree = Utils.castView(view, R.id.iv_agree, "field 'iv_agree'", AppCompatImageView.class);
    agreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only carries a listener and never reaches an activity field, so the activity sees
    // it solely as the clicked view argument.
    view = Utils.findRequiredView(source, R.id.fl_get_code, "method 'onViewClicked'");
    getCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "method 'onViewClicked'");
    weixinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    qqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind throws instead of working
    // on a half-cleared activity.
    this.target = null;

    target.tv_get_code = null;
    target.tv_agree = null;
    target.tv_login_type = null;
    target.et_pwd = null;
    target.fl_new_pwd = null;
    target.fl_code = null;
    target.tv_register_forget = null;
    target.iv_watch = null;
    target.et_account = null;
    target.et_code = null;
    target.iv_agree = null;

    // These views were required at bind time, so they are non-null here; removing each listener
    // releases the anonymous class's reference to the activity before the view reference is
    // dropped.
    loginTypeClick.setOnClickListener(null);
    loginTypeClick = null;
    watchClick.setOnClickListener(null);
    watchClick = null;
    agreeClick.setOnClickListener(null);
    agreeClick = null;
    getCodeClick.setOnClickListener(null);
    getCodeClick = null;
    weixinClick.setOnClickListener(null);
    weixinClick = null;
    qqClick.setOnClickListener(null);
    qqClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
  }
}
