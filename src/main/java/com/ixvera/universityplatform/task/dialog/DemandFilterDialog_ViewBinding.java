/*
 * Binds DemandFilterDialog's views with ButterKnife. It fills four optional EditText fields for
 * the day and number ranges, and wires three required clickable views (close, clear and query) so
 * that all of them call the dialog's onViewClicked(View). unbind() nulls the text fields and
 * detaches the three listeners.
 */
package com.ixvera.universityplatform.task.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

public final class DemandFilterDialog_ViewBinding implements Unbinder {
  private DemandFilterDialog target;

  /**
   * The clickable views get no field on the dialog, so these references are the only way unbind()
   * can reach them later to remove their listeners.
   */
  private View closeView;

  private View clearView;

  private View queryView;

  /**
   * The dialog is itself a View, so it serves as its own search root.
   */
  public DemandFilterDialog_ViewBinding(DemandFilterDialog target) {
    this(target, target);
  }

  public DemandFilterDialog_ViewBinding(final DemandFilterDialog target, View source) {
    this.target = target;

    View view;
    target.et_min_day = Utils.findOptionalViewAsType(source, R.id.et_min_day, "field 'et_min_day'", EditText.class);
    target.et_max_day = Utils.findOptionalViewAsType(source, R.id.et_max_day, "field 'et_max_day'", EditText.class);
    target.et_num_min = Utils.findOptionalViewAsType(source, R.id.et_num_min, "field 'et_num_min'", EditText.class);
    target.et_num_max = Utils.findOptionalViewAsType(source, R.id.et_num_max, "field 'et_num_max'", EditText.class);
    // A missing close, clear or query id throws IllegalStateException during construction. By then
    // the four text fields above have already been assigned.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DemandFilterDialog target = this.target;
    // A second call throws instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_min_day = null;
    target.et_max_day = null;
    target.et_num_min = null;
    target.et_num_max = null;

    closeView.setOnClickListener(null);
    closeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
