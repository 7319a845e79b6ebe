/*
 * Binds CreateOrderServicesActivity's order and payment layout. Descriptive text views and the
 * note input are optional lookups stored in the activity's fields. The two payment option views
 * and the pay button are required lookups, stored in both the activity's fields and this binding,
 * and wired with debounced listeners to onViewClicked. unbind nulls all ten activity fields first,
 * then detaches the three listeners through the binding's own references. The constructor must run
 * after the layout is set, and unbind only once.
 */
package com.ixvera.universityplatform.task.order.create.services;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

public final class CreateOrderServicesActivity_ViewBinding implements Unbinder {
  private CreateOrderServicesActivity target;

  /**
   * The same view object as target.tv_weixin, kept here because unbind nulls that field before
   * removing the listener.
   */
  private View view2257;

  private View view2264;

  private View view2208;

  public CreateOrderServicesActivity_ViewBinding(CreateOrderServicesActivity target) {
    // Searching from the decor view requires the content view to be set already, or the tv_weixin,
    // tv_zhifb and tv_pay lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderServicesActivity_ViewBinding(final CreateOrderServicesActivity target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups give null for ids absent from the layout, so et_note and the price and
    // title views may be null in the activity.
    target.tv_type = Utils.findOptionalViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_services_title = Utils.findOptionalViewAsType(source, R.id.tv_services_title, "field 'tv_services_title'", TextView.class);
    target.tv_service_price = Utils.findOptionalViewAsType(source, R.id.tv_service_price, "field 'tv_service_price'", TextView.class);
    target.et_note = Utils.findOptionalViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    // A required lookup followed by castView: construction fails if tv_weixin is missing or is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_weixin, "method 'onViewClicked'");
    target.tv_weixin = Utils.castView(view, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
    view2257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_weixin, tv_zhifb and tv_pay all reach this one handler with the clicked view, which
        // is how onViewClicked distinguishes a payment choice from the pay action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhifb, "method 'onViewClicked'");
    target.tv_zhifb = Utils.castView(view, R.id.tv_zhifb, "field 'tv_zhifb'", TextView.class);
    view2264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These optional lookups come between required ones, so they are assigned only if the
    // tv_weixin and tv_zhifb lookups above succeeded.
    target.tv_pay_type = Utils.findOptionalViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_total_price = Utils.findOptionalViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view2208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderServicesActivity target = this.target;
    // The target is cleared immediately after this check, so any second unbind fails here rather
    // than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_title = null;
    target.tv_services_title = null;
    target.tv_service_price = null;
    target.et_note = null;
    target.tv_weixin = null;
    target.tv_zhifb = null;
    target.tv_pay_type = null;
    target.tv_total_price = null;
    target.tv_pay = null;

    // The listener removal goes through the saved references because target.tv_weixin and the
    // others were already nulled above.
    view2257.setOnClickListener(null);
    view2257 = null;
    view2264.setOnClickListener(null);
    view2264 = null;
    view2208.setOnClickListener(null);
    view2208 = null;
  }
}
