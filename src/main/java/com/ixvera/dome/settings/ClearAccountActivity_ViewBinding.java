/*
 * Connects ClearAccountActivity's view fields to its inflated layout and routes clicks on four of
 * those views to its onViewClicked, in the shape ButterKnife generates. Construction looks up each
 * id under the root view and fails with the quoted field description when a view is missing or has
 * the wrong type. The four clickable views are kept in fields so that unbind can remove their
 * listeners after nulling the activity's references.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClearAccountActivity_ViewBinding implements Unbinder {
  private ClearAccountActivity target;

  /**
   * Held only so unbind can detach its click listener; the other three view fields serve the same
   * purpose.
   */
  private View viewStartWriteClear;

  private View viewCheckCancel;

  private View viewCheckOk;

  private View viewWriteNext;

  public ClearAccountActivity_ViewBinding(ClearAccountActivity target) {
    // With no explicit root given, the window's decor view is searched, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ClearAccountActivity_ViewBinding(final ClearAccountActivity target, View source) {
    this.target = target;

    View view;
    // The back button id comes from the shared ui.base module, and this binding gives it no
    // listener.
    target.rlBack = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The description names both the field and the method, so a lookup failure points to both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_start_write_clear, "field 'tvStartWriteClear' and method 'onViewClicked'");
    target.tvStartWriteClear = Utils.castView(view, R.id.tv_start_write_clear, "field 'tvStartWriteClear'", TextView.class);
    viewStartWriteClear = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStartClear = Utils.findRequiredViewAsType(source, R.id.ll_start_clear, "field 'llStartClear'", LinearLayout.class);
    target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcv_reason, "field 'rcvReason'", RecyclerView.class);
    target.edWriteReason = Utils.findRequiredViewAsType(source, R.id.ed_write_reason, "field 'edWriteReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_write_next, "field 'tvWriteNext' and method 'onViewClicked'");
    target.tvWriteNext = Utils.castView(view, R.id.tv_write_next, "field 'tvWriteNext'", TextView.class);
    viewWriteNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_ok, "field 'tvCheckOk' and method 'onViewClicked'");
    target.tvCheckOk = Utils.castView(view, R.id.tv_check_ok, "field 'tvCheckOk'", TextView.class);
    viewCheckOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_cancel, "field 'tvCheckCancel' and method 'onViewClicked'");
    target.tvCheckCancel = Utils.castView(view, R.id.tv_check_cancel, "field 'tvCheckCancel'", TextView.class);
    viewCheckCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned and get no click listener from this binding.
    target.tvClearStartTip = Utils.findRequiredViewAsType(source, R.id.tv_clear_start_tip, "field 'tvClearStartTip'", TextView.class);
    target.tvCheckClear = Utils.findRequiredViewAsType(source, R.id.tv_check_clear, "field 'tvCheckClear'", TextView.class);
    target.llCheckClear = Utils.findRequiredViewAsType(source, R.id.ll_check_clear, "field 'llCheckClear'", LinearLayout.class);
    target.llWriteClear = Utils.findRequiredViewAsType(source, R.id.ll_write_clear, "field 'llWriteClear'", LinearLayout.class);
    target.llClearStatus = Utils.findRequiredViewAsType(source, R.id.ll_clear_status, "field 'llClearStatus'", LinearLayout.class);
    target.llWriteOther = Utils.findRequiredViewAsType(source, R.id.ll_write_other, "field 'llWriteOther'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a repeated unbind throws instead of touching fields that are
    // already null.
    ClearAccountActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every field lets the activity's views be collected once the activity is destroyed.
    target.rlBack = null;
    target.tvStartWriteClear = null;
    target.llStartClear = null;
    target.rcvReason = null;
    target.edWriteReason = null;
    target.tvWriteNext = null;
    target.tvCheckOk = null;
    target.tvCheckCancel = null;
    target.tvClearStartTip = null;
    target.tvCheckClear = null;
    target.llCheckClear = null;
    target.llWriteClear = null;
    target.llClearStatus = null;
    target.llWriteOther = null;

    // Listeners are removed so the views no longer call into the finished activity.
    viewStartWriteClear.setOnClickListener(null);
    viewStartWriteClear = null;
    viewWriteNext.setOnClickListener(null);
    viewWriteNext = null;
    viewCheckOk.setOnClickListener(null);
    viewCheckOk = null;
    viewCheckCancel.setOnClickListener(null);
    viewCheckCancel = null;
  }
}
