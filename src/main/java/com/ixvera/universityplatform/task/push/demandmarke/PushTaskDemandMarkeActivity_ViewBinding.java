/*
 * Binds PushTaskDemandMarkeActivity's form. The price-range, day and requirement inputs and two
 * count labels are optional lookups. et_num and tv_publish are required and clickable, and both
 * forward to onViewClicked. The clickable views are kept in fields so that unbind can detach their
 * listeners after nulling the activity's fields. Unbind may be called only once.
 */
package com.ixvera.universityplatform.task.push.demandmarke;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

public final class PushTaskDemandMarkeActivity_ViewBinding implements Unbinder {
  private PushTaskDemandMarkeActivity target;

  private View view7f0b00b2;

  private View view7f0b0194;

  /**
   * Relies on the window's decor view, so the content view must be set before this runs.
   */
  public PushTaskDemandMarkeActivity_ViewBinding(PushTaskDemandMarkeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushTaskDemandMarkeActivity_ViewBinding(final PushTaskDemandMarkeActivity target,
      View source) {
    this.target = target;

    // Optional lookups: each of these fields is null if its id is absent from the layout.
    target.et_min_price = Utils.findOptionalViewAsType(source, R.id.et_min_price, "field 'et_min_price'", EditText.class);
    target.et_max = Utils.findOptionalViewAsType(source, R.id.et_max, "field 'et_max'", EditText.class);
    target.et_day = Utils.findOptionalViewAsType(source, R.id.et_day, "field 'et_day'", EditText.class);
    View view;
    // et_num is required and cast to TextView rather than EditText. It also gets a click listener,
    // so this binding treats it as a tap target.
    view = Utils.findRequiredView(source, R.id.et_num, "method 'onViewClicked'");
    target.et_num = Utils.castView(view, R.id.et_num, "field 'et_num'", TextView.class);
    view7f0b00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_require = Utils.findOptionalViewAsType(source, R.id.et_require, "field 'et_require'", EditText.class);
    target.tv_des_num = Utils.findOptionalViewAsType(source, R.id.tv_des_num, "field 'tv_des_num'", TextView.class);
    target.tv_max_people = Utils.findOptionalViewAsType(source, R.id.tv_max_people, "field 'tv_max_people'", TextView.class);
    // tv_publish has a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
    view7f0b0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushTaskDemandMarkeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_min_price = null;
    target.et_max = null;
    target.et_day = null;
    target.et_num = null;
    target.et_require = null;
    target.tv_des_num = null;
    target.tv_max_people = null;

    // Detaching the listeners removes the captured activity reference from these views.
    view7f0b00b2.setOnClickListener(null);
    view7f0b00b2 = null;
    view7f0b0194.setOnClickListener(null);
    view7f0b0194 = null;
  }
}
