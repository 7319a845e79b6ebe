/*
 * Stores the evaluation details screen's rating bar, rating text and et_conent in the activity;
 * nothing here is clickable. All three lookups are optional, so an absent id leaves its field
 * null. unbind clears the fields once and throws on a second call.
 */
package com.ixvera.universityplatform.order.evaluation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.base.widget.RatingBar;
import com.ixvera.universityplatform.order.R;

public final class EvaluationDetailsActivity_ViewBinding implements Unbinder {
  private EvaluationDetailsActivity target;

  public EvaluationDetailsActivity_ViewBinding(EvaluationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationDetailsActivity_ViewBinding(EvaluationDetailsActivity target, View source) {
    this.target = target;

    target.rbv_master_star_user = Utils.findOptionalViewAsType(source, R.id.rbv_master_star_user, "field 'rbv_master_star_user'", RatingBar.class);
    target.tv_rating_value = Utils.findOptionalViewAsType(source, R.id.tv_rating_value, "field 'tv_rating_value'", TextView.class);
    // Typed as TextView, so any TextView subclass with this id fits, and a view of another class
    // throws.
    target.et_conent = Utils.findOptionalViewAsType(source, R.id.et_conent, "field 'et_conent'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbv_master_star_user = null;
    target.tv_rating_value = null;
    target.et_conent = null;
  }
}
