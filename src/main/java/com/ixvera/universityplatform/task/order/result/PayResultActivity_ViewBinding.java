/*
 * Wires PayResultActivity to its layout. It looks up two optional payment text views and two
 * required clickable text views, and sends both clicks to the activity's onViewClicked. The
 * constructor fills the activity's fields and also keeps the clickable views in its own fields, so
 * that unbind can detach their listeners later. Unbind may run only once and leaves every bound
 * field null.
 */
package com.ixvera.universityplatform.task.order.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

public final class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View view7f0b0163;

  private View view7f0b0168;

  /**
   * Looks up views under the window's decor view, so the activity's content view must already be
   * set or the required lookups below throw.
   */
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    // Optional lookups return null instead of throwing when the id is absent, so tv_pay_type and
    // tv_pay_time may be null.
    target.tv_pay_type = Utils.findOptionalViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findOptionalViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    View view;
    // Required lookup: construction throws if tv_chat is missing from the layout, and castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    target.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    view7f0b0163 = view;
    // The debouncing listener drops a rapid repeat click before forwarding to the shared handler.
    // That handler must tell the two buttons apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    target.tv_go_home = Utils.castView(view, R.id.tv_go_home, "field 'tv_go_home'", TextView.class);
    view7f0b0168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind call fails here, before it reaches the already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay_type = null;
    target.tv_pay_time = null;
    target.tv_chat = null;
    target.tv_go_home = null;

    // Each listener captures target, so clearing it removes the view's reference to the activity.
    view7f0b0163.setOnClickListener(null);
    view7f0b0163 = null;
    view7f0b0168.setOnClickListener(null);
    view7f0b0168 = null;
  }
}
