/*
 * Connects an OrderDetailsActivity to its layout. The constructor fills the activity's view fields
 * and attaches a debounced click listener to nine action views, and every one of them calls the
 * same onViewClicked with the clicked view. Each clickable view is also kept in a field of this
 * class, so that unbind can null the activity's fields and then detach every listener. Fields
 * bound with optional lookups may be null, while a missing clickable view makes construction
 * throw.
 */
package com.ixvera.universityplatform.order.details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.universityplatform.order.R;
import com.ixvera.universityplatform.order.widgets.OrderInfoItem;

public final class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Each viewNNNN field keeps one clickable view, and only unbind reads it back to clear that
   * view's listener.
   */
  private View view1235;

  private View view1135;

  private View view1075;

  private View view1270;

  private View view1040;

  private View view1082;

  private View view1267;

  private View view1084;

  private View view1251;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * constructor.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter sets where the lookups search: the one-argument constructor passes the
   * whole window, and a caller may pass any view tree that holds these ids.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views use optional lookups, so a layout variant without one of these ids leaves
    // that field null rather than failing.
    target.tv_reason_value = Utils.findOptionalViewAsType(source, R.id.tv_reason_value, "field 'tv_reason_value'", TextView.class);
    target.tv_order_type = Utils.findOptionalViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_order_des = Utils.findOptionalViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.tv_order_classify = Utils.findOptionalViewAsType(source, R.id.tv_order_classify, "field 'tv_order_classify'", TextView.class);
    target.tv_helper_title = Utils.findOptionalViewAsType(source, R.id.tv_helper_title, "field 'tv_helper_title'", TextView.class);
    target.iv_user_logo = Utils.findOptionalViewAsType(source, R.id.iv_user_logo, "field 'iv_user_logo'", CircleImageView.class);
    target.iv_order_logo = Utils.findOptionalViewAsType(source, R.id.iv_order_logo, "field 'iv_order_logo'", AppCompatImageView.class);
    target.tv_user_nike_name = Utils.findOptionalViewAsType(source, R.id.tv_user_nike_name, "field 'tv_user_nike_name'", TextView.class);
    // A view that gets a click handler is looked up as required and then cast, so a missing id or
    // a view of the wrong type throws here.
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onViewClicked'");
    target.tv_contact_us = Utils.castView(view, R.id.tv_contact_us, "field 'tv_contact_us'", TextView.class);
    view1235 = view;
    // The debouncing listener ignores a further click that comes before it is re-enabled on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that the single handler can tell which control fired.
        target.onViewClicked(p0);
      }
    });
    // The seven info rows are optional, and each one that is absent stays null.
    target.order_info_item_1 = Utils.findOptionalViewAsType(source, R.id.order_info_item_1, "field 'order_info_item_1'", OrderInfoItem.class);
    target.order_info_item_2 = Utils.findOptionalViewAsType(source, R.id.order_info_item_2, "field 'order_info_item_2'", OrderInfoItem.class);
    target.order_info_item_3 = Utils.findOptionalViewAsType(source, R.id.order_info_item_3, "field 'order_info_item_3'", OrderInfoItem.class);
    target.order_info_item_4 = Utils.findOptionalViewAsType(source, R.id.order_info_item_4, "field 'order_info_item_4'", OrderInfoItem.class);
    target.order_info_item_5 = Utils.findOptionalViewAsType(source, R.id.order_info_item_5, "field 'order_info_item_5'", OrderInfoItem.class);
    target.order_info_item_6 = Utils.findOptionalViewAsType(source, R.id.order_info_item_6, "field 'order_info_item_6'", OrderInfoItem.class);
    target.order_info_item_7 = Utils.findOptionalViewAsType(source, R.id.order_info_item_7, "field 'order_info_item_7'", OrderInfoItem.class);
    // The pay, cancel, controversy, comments, complete and delay actions repeat this pattern:
    // required lookup, cast into the activity's field, keep a reference here, then attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onViewClicked'");
    target.tv_to_pay = Utils.castView(view, R.id.tv_to_pay, "field 'tv_to_pay'", TextView.class);
    view1135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view1075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_controversy, "method 'onViewClicked'");
    target.tv_to_controversy = Utils.castView(view, R.id.tv_to_controversy, "field 'tv_to_controversy'", TextView.class);
    view1270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments, "method 'onViewClicked'");
    target.tv_comments = Utils.castView(view, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    view1040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_complete, "method 'onViewClicked'");
    target.tv_to_complete = Utils.castView(view, R.id.tv_to_complete, "field 'tv_to_complete'", TextView.class);
    view1267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delay, "method 'onViewClicked'");
    target.tv_delay = Utils.castView(view, R.id.tv_delay, "field 'tv_delay'", TextView.class);
    view1082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These status and content views are optional like the ones above, so the activity should
    // check them for null before use.
    target.tv_order_content = Utils.findOptionalViewAsType(source, R.id.tv_order_content, "field 'tv_order_content'", TextView.class);
    target.constraint_complete_evaluate = Utils.findOptionalViewAsType(source, R.id.constraint_complete_evaluate, "field 'constraint_complete_evaluate'", ConstraintLayout.class);
    target.order_operation = Utils.findOptionalViewAsType(source, R.id.order_operation, "field 'order_operation'", ConstraintLayout.class);
    target.tv_order_status = Utils.findOptionalViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_pay_des = Utils.findOptionalViewAsType(source, R.id.tv_pay_des, "field 'tv_pay_des'", TextView.class);
    // Delete gets a click handler but no activity field, so the view is kept only here, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view1084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Query-comment works like delete: it is required for its listener and is never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_query_comment, "method 'onViewClicked'");
    view1251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Fails on a second call because target has already been set to null, and this stops the
    // listeners below from being cleared twice on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, including the optional ones that may already be
    // null, so the activity keeps no views after unbinding.
    target.tv_reason_value = null;
    target.tv_order_type = null;
    target.tv_order_des = null;
    target.tv_order_classify = null;
    target.tv_helper_title = null;
    target.iv_user_logo = null;
    target.iv_order_logo = null;
    target.tv_user_nike_name = null;
    target.tv_contact_us = null;
    target.order_info_item_1 = null;
    target.order_info_item_2 = null;
    target.order_info_item_3 = null;
    target.order_info_item_4 = null;
    target.order_info_item_5 = null;
    target.order_info_item_6 = null;
    target.order_info_item_7 = null;
    target.tv_to_pay = null;
    target.tv_cancel = null;
    target.tv_to_controversy = null;
    target.tv_comments = null;
    target.tv_to_complete = null;
    target.tv_delay = null;
    target.tv_order_content = null;
    target.constraint_complete_evaluate = null;
    target.order_operation = null;
    target.tv_order_status = null;
    target.tv_pay_des = null;

    // Detaches all nine listeners, each of which holds the activity through its anonymous class.
    view1235.setOnClickListener(null);
    view1235 = null;
    view1135.setOnClickListener(null);
    view1135 = null;
    view1075.setOnClickListener(null);
    view1075 = null;
    view1270.setOnClickListener(null);
    view1270 = null;
    view1040.setOnClickListener(null);
    view1040 = null;
    view1267.setOnClickListener(null);
    view1267 = null;
    view1082.setOnClickListener(null);
    view1082 = null;
    view1084.setOnClickListener(null);
    view1084 = null;
    view1251.setOnClickListener(null);
    view1251 = null;
  }
}
