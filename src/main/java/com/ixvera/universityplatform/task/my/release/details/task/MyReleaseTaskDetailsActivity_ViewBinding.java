/*
 * Binds MyReleaseTaskDetailsActivity's layout to its fields and click handler. Ten display views,
 * including three RecyclerViews and a rating widget, are looked up as optional and written into
 * the activity. ll_delete, ll_edit and tv_query are required lookups that only receive debounced
 * listeners calling onViewClicked; the binding keeps them in its own fields rather than on the
 * activity. unbind reverses this in two steps: it nulls the activity fields, then detaches the
 * three listeners through the saved views, and it refuses a second call.
 */
package com.ixvera.universityplatform.task.my.release.details.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.RatingBar;
import com.ixvera.universityplatform.task.R;

public final class MyReleaseTaskDetailsActivity_ViewBinding implements Unbinder {
  private MyReleaseTaskDetailsActivity target;

  /**
   * These three fields exist only so unbind can remove the click listeners, since the clickable
   * views are not stored on the activity.
   */
  private View view1788;

  private View view1978;

  private View view2249;

  public MyReleaseTaskDetailsActivity_ViewBinding(MyReleaseTaskDetailsActivity target) {
    // The decor view is the search root, so this constructor belongs after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyReleaseTaskDetailsActivity_ViewBinding(final MyReleaseTaskDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Optional lookup: a layout without tv_service_name leaves the field null instead of throwing,
    // and the same holds for each optional field below.
    target.tv_service_name = Utils.findOptionalViewAsType(source, R.id.tv_service_name, "field 'tv_service_name'", TextView.class);
    target.tv_content = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.recycer_view_img = Utils.findOptionalViewAsType(source, R.id.recycer_view_img, "field 'recycer_view_img'", RecyclerView.class);
    target.tv_num = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_score = Utils.findOptionalViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    // RatingBar is the project's widget from com.ixvera.base.widget, not android.widget.RatingBar,
    // and the type check in the lookup is against that class.
    target.rbv_master_star_user = Utils.findOptionalViewAsType(source, R.id.rbv_master_star_user, "field 'rbv_master_star_user'", RatingBar.class);
    target.recycer_view_task = Utils.findOptionalViewAsType(source, R.id.recycer_view_task, "field 'recycer_view_task'", RecyclerView.class);
    target.recycer_view_comment = Utils.findOptionalViewAsType(source, R.id.recycer_view_comment, "field 'recycer_view_comment'", RecyclerView.class);
    target.tv_classify_name = Utils.findOptionalViewAsType(source, R.id.tv_classify_name, "field 'tv_classify_name'", TextView.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // Missing ll_delete, ll_edit or tv_query makes construction throw. Optional fields assigned
    // above stay set on the activity in that case.
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onViewClicked'");
    view1788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views forward the clicked view to one onViewClicked, which has only
        // that argument to tell delete, edit and query apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onViewClicked'");
    view1978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    view2249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyReleaseTaskDetailsActivity target = this.target;
    // unbind works once per binding; the cleared target makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_name = null;
    target.tv_content = null;
    target.recycer_view_img = null;
    target.tv_num = null;
    target.tv_score = null;
    target.rbv_master_star_user = null;
    target.recycer_view_task = null;
    target.recycer_view_comment = null;
    target.tv_classify_name = null;
    target.tv_no_data = null;

    // Listeners come off only after the fields are nulled. This works because the saved view
    // references are independent of the activity's fields.
    view1788.setOnClickListener(null);
    view1788 = null;
    view1978.setOnClickListener(null);
    view1978 = null;
    view2249.setOnClickListener(null);
    view2249 = null;
  }
}
