/*
 * Stores the rating bar, rating text, comment field and tv_num of the evaluation form in the
 * activity, and sends taps on tv_submit to the activity's onViewClicked. The four stored views are
 * optional. tv_submit is required and is kept only in viewSubmit, so unbind can detach it.
 */
package com.ixvera.universityplatform.order.waiting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.RatingBar;
import com.ixvera.universityplatform.order.R;

public final class WaitingEvaluationActivity_ViewBinding implements Unbinder {
  private WaitingEvaluationActivity target;

  private View viewSubmit;

  public WaitingEvaluationActivity_ViewBinding(WaitingEvaluationActivity target) {
    // Binding uses the decor view, so the form's layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WaitingEvaluationActivity_ViewBinding(final WaitingEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.rbv_master_star_user = Utils.findOptionalViewAsType(source, R.id.rbv_master_star_user, "field 'rbv_master_star_user'", RatingBar.class);
    target.tv_rating_value = Utils.findOptionalViewAsType(source, R.id.tv_rating_value, "field 'tv_rating_value'", TextView.class);
    // Here et_conent must be an EditText; a plain TextView with this id throws.
    target.et_conent = Utils.findOptionalViewAsType(source, R.id.et_conent, "field 'et_conent'", EditText.class);
    target.tv_num = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // A layout without tv_submit throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    // Repeated submit taps before the main thread's next turn are dropped, so one press gives one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitingEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.rbv_master_star_user = null;
    target.tv_rating_value = null;
    target.et_conent = null;
    target.tv_num = null;

    // The listener captures the activity, so detaching it lets the activity be freed while the
    // view lives on.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
