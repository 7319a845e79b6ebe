/*
 * Wires MyReleaseDemandDetailsActivity to its layout. Nine display views are looked up as optional
 * and stored in the activity's fields. The delete and edit controls are required views that get
 * debounced click listeners forwarding to onViewClicked. Those two controls are not stored on the
 * activity; only this binding holds them, in view2176 and view2166, so unbind can detach their
 * listeners after clearing the fields. Construction needs the layout already in place, and unbind
 * may be called at most once.
 */
package com.ixvera.universityplatform.task.my.release.details.demand;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

public final class MyReleaseDemandDetailsActivity_ViewBinding implements Unbinder {
  private MyReleaseDemandDetailsActivity target;

  private View view2176;

  private View view2166;

  public MyReleaseDemandDetailsActivity_ViewBinding(MyReleaseDemandDetailsActivity target) {
    // Searches from the decor view, so the activity's content must already be set for the required
    // round_delete and round_edit lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public MyReleaseDemandDetailsActivity_ViewBinding(final MyReleaseDemandDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each optional lookup returns null when the id is absent rather than failing, so the activity
    // has to guard these fields. A view that exists with a different type still fails in the cast.
    target.tv_min_day = Utils.findOptionalViewAsType(source, R.id.tv_min_day, "field 'tv_min_day'", TextView.class);
    target.tv_max_day = Utils.findOptionalViewAsType(source, R.id.tv_max_day, "field 'tv_max_day'", TextView.class);
    target.tv_forecast_day = Utils.findOptionalViewAsType(source, R.id.tv_forecast_day, "field 'tv_forecast_day'", TextView.class);
    target.tv_request_receiver = Utils.findOptionalViewAsType(source, R.id.tv_request_receiver, "field 'tv_request_receiver'", TextView.class);
    target.tv_peopel_num = Utils.findOptionalViewAsType(source, R.id.tv_peopel_num, "field 'tv_peopel_num'", TextView.class);
    target.recycler_view_people = Utils.findOptionalViewAsType(source, R.id.recycler_view_people, "field 'recycler_view_people'", RecyclerView.class);
    target.tv_type = Utils.findOptionalViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_content = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.recycler_view_img = Utils.findOptionalViewAsType(source, R.id.recycler_view_img, "field 'recycler_view_img'", RecyclerView.class);
    // round_delete and round_edit are mandatory. If either is missing, construction throws and
    // every lookup after it is skipped.
    view = Utils.findRequiredView(source, R.id.round_delete, "method 'onViewClicked'");
    view2176 = view;
    // The debouncing listener drops a click that arrives before the re-enable posted by the
    // previous accepted click has run, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_edit, "method 'onViewClicked'");
    view2166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyReleaseDemandDetailsActivity target = this.target;
    // The target reference is nulled right after this check, which is what makes a repeated unbind
    // throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_min_day = null;
    target.tv_max_day = null;
    target.tv_forecast_day = null;
    target.tv_request_receiver = null;
    target.tv_peopel_num = null;
    target.recycler_view_people = null;
    target.tv_type = null;
    target.tv_content = null;
    target.recycler_view_img = null;

    // Clearing the listeners releases the anonymous listener objects, which capture the activity
    // through the final target parameter.
    view2176.setOnClickListener(null);
    view2176 = null;
    view2166.setOnClickListener(null);
    view2166 = null;
  }
}
