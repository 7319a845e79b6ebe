/*
 * Connects an OrderControversyReasonDialog to its child views: it binds the list and sends clicks
 * on the cancel and sure views to the dialog's onViewClicked. The clickable views are kept here so
 * that unbind can detach their listeners and null the list field, and unbind can be called only
 * once.
 */
package com.ixvera.universityplatform.order.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.order.R;

public final class OrderControversyReasonDialog_ViewBinding implements Unbinder {
  private OrderControversyReasonDialog target;

  private View view1076;

  private View view1126;

  public OrderControversyReasonDialog_ViewBinding(OrderControversyReasonDialog target) {
    // Passes the dialog as its own search root, which works because the dialog is a View.
    this(target, target);
  }

  public OrderControversyReasonDialog_ViewBinding(final OrderControversyReasonDialog target, View source) {
    this.target = target;

    View view;
    // The field recycler_view is filled from the id recycler_view_2, so the layout must use that
    // id, and the field stays null if the id is absent.
    target.recycler_view = Utils.findOptionalViewAsType(source, R.id.recycler_view_2, "field 'recycler_view'", RecyclerView.class);
    // Cancel and sure are required lookups, so construction throws if either id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view1076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view1126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderControversyReasonDialog target = this.target;
    // Throws on a repeated call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    // Clearing the listeners stops the views from holding the dialog through the anonymous
    // listeners.
    view1076.setOnClickListener(null);
    view1076 = null;
    view1126.setOnClickListener(null);
    view1126 = null;
  }
}
