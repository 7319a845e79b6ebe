/*
 * Binds tvMoney and tvType of a review screen to the activity. With no click handlers, only the
 * target is kept, and unbind nulls both fields once.
 */
package com.ixvera.healthymall.wallet;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubmitReviewActivity_ViewBinding implements Unbinder {
  private SubmitReviewActivity target;

  public SubmitReviewActivity_ViewBinding(SubmitReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitReviewActivity_ViewBinding(final SubmitReviewActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.tvMoney = null;
    target.tvType = null;
  }
}
