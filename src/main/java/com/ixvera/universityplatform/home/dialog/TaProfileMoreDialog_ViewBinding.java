/*
 * Binds a TaProfileMoreDialog, which is itself the View searched. It attaches debounced click
 * listeners to the report, shielding and cancel buttons, and each listener forwards the clicked
 * view to onViewClicked. No dialog fields are assigned, so unbind only detaches the three
 * listeners and drops the stored views.
 */
package com.ixvera.universityplatform.home.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.home.R;

public final class TaProfileMoreDialog_ViewBinding implements Unbinder {
  private TaProfileMoreDialog target;

  private View tvReport;

  private View tvShielding;

  private View tvCancel;

  public TaProfileMoreDialog_ViewBinding(TaProfileMoreDialog target) {
    // Passes the dialog as both the target and the search root.
    this(target, target);
  }

  public TaProfileMoreDialog_ViewBinding(final TaProfileMoreDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups: construction throws if any of the three ids is missing.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    tvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shielding, "method 'onViewClicked'");
    tvShielding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no dialog fields to clear, target is checked and nulled directly; a second unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvReport.setOnClickListener(null);
    tvReport = null;
    tvShielding.setOnClickListener(null);
    tvShielding = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
