/*
 * Binds PayTypeActivity's views and clicks: the constructors find each required view under the
 * source view, store it in the activity's field, and send clicks from the wallet row, both payment
 * rows and the pay button to onClick. unbind undoes this once, clearing the fields and removing
 * the listeners.
 */
package com.ixvera.healthymall.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private PayTypeActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View viewWeChat;

  private View viewAliPay;

  private View viewWallet;

  private View viewPay;

  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or the view has a different type.
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weChat, "field 'tvWeChat' and method 'onClick'");
    target.tvWeChat = Utils.castView(view, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
    viewWeChat = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on pay starts only one flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aliPay, "field 'tvAliPay' and method 'onClick'");
    target.tvAliPay = Utils.castView(view, R.id.tv_aliPay, "field 'tvAliPay'", TextView.class);
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.ivWalletCheck = Utils.findRequiredViewAsType(source, R.id.iv_walletCheck, "field 'ivWalletCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_wallet has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypeActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSymbol = null;
    target.tvPrice = null;
    target.tvPayTime = null;
    target.tvWeChat = null;
    target.tvAliPay = null;
    target.tvWallet = null;
    target.ivWalletCheck = null;
    target.tvPay = null;

    // Removes each listener so these views no longer keep a reference to the activity.
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
  }
}
