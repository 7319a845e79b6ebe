/*
 * Binds OrderListFragment's refresh layout, order list and empty-state text to views inside a
 * given root view, and nulls them on unbind.
 */
package com.ixvera.universityplatform.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * Only this two-argument form exists, so the caller must pass the fragment's inflated root as
   * source.
   */
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    // The rvOrder field is looked up under rv_content; the field name and the id name differ.
    target.rvOrder = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rvOrder'", RecyclerView.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.srl_refresh = null;
    target.rvOrder = null;
    target.tv_no_data = null;
  }
}
