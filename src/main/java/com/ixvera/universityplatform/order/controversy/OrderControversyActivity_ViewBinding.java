/*
 * Connects an OrderControversyActivity to its layout. The constructor looks up views under a
 * source view and stores them in the activity's fields. It sends clicks on the reason text and on
 * the submit button to the activity's one onViewClicked handler. The two clickable views are also
 * kept here so that unbind can detach their listeners, and unbind can be called only once.
 */
package com.ixvera.universityplatform.order.controversy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.ixvera.universityplatform.order.R;

public final class OrderControversyActivity_ViewBinding implements Unbinder {
  private OrderControversyActivity target;

  /**
   * Keeps the reason-value view so that unbind can remove its click listener without looking the
   * view up again.
   */
  private View view1061;

  private View view1118;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public OrderControversyActivity_ViewBinding(OrderControversyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderControversyActivity_ViewBinding(final OrderControversyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: because a click handler is attached here, a layout without tv_reason_value
    // throws instead of yielding null.
    view = Utils.findRequiredView(source, R.id.tv_reason_value, "method 'onViewClicked'");
    target.tv_reason_value = Utils.castView(view, R.id.tv_reason_value, "field 'tv_reason_value'", TextView.class);
    view1061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Optional lookups leave the field null when the id is absent, so the activity must check
    // these fields for null before using them.
    target.et_content = Utils.findOptionalViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_num = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ivSelect = Utils.findOptionalViewAsType(source, R.id.iv_select, "field 'ivSelect'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view1118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderControversyActivity target = this.target;
    // Nulling target first makes a second unbind fail fast instead of running again on references
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reason_value = null;
    target.et_content = null;
    target.tv_num = null;
    target.ivSelect = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so these views
    // no longer reference it.
    view1061.setOnClickListener(null);
    view1061 = null;
    view1118.setOnClickListener(null);
    view1118 = null;
  }
}
