/*
 * Binds a payment-result screen. tvPayType, tvPayTime and tvSeeOrder become activity fields, and
 * clicks on tv_seeOrder and tv_goHome both call onClick with the tapped view. The clickable views
 * are kept here so unbind can remove their listeners; unbind clears everything and throws if run
 * twice.
 */
package com.ixvera.healthymall.wallet;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View tvSeeOrderView;

  private View tvGoHomeView;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seeOrder, "field 'tvSeeOrder' and method 'onClick'");
    target.tvSeeOrder = Utils.castView(view, R.id.tv_seeOrder, "field 'tvSeeOrder'", TextView.class);
    tvSeeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the view, so it can tell the two buttons apart.
        target.onClick(p0);
      }
    });
    // tv_goHome has no activity field. Only this binding keeps it, so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_goHome, "method 'onClick'");
    tvGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayType = null;
    target.tvPayTime = null;
    target.tvSeeOrder = null;
    tvSeeOrderView.setOnClickListener(null);
    tvSeeOrderView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
  }
}
