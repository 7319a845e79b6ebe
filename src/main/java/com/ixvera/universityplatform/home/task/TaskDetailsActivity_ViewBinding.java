/*
 * Binds TaskDetailsActivity to its layout by setting 20 view fields from ids, and sends taps on
 * six controls (the avatar, collection, chat, buy, follow and query) to the activity's one
 * onViewClicked method. Five of the clickable views also become fields after a type check, while
 * tv_query is held only by the binding. Non-clickable views are looked up optionally and stay null
 * when missing, but a missing clickable view throws during construction. unbind undoes both parts,
 * nulling all 20 fields before detaching the six listeners.
 */
package com.ixvera.universityplatform.home.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.universityplatform.home.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class TaskDetailsActivity_ViewBinding implements Unbinder {
  private TaskDetailsActivity target;

  private View view1331;

  private View view498;

  private View view1298;

  private View view1297;

  private View view1344;

  private View view1275;

  /**
   * Binds against the window's decor view, which only holds these ids once setContentView has run.
   */
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The avatar must exist and be a CircleImageView from the base widget package. Either failure
    // throws before any other field is set, so the activity is left unbound.
    view = Utils.findRequiredView(source, R.id.iv_user_logo, "method 'onViewClicked'");
    target.iv_user_logo = Utils.castView(view, R.id.iv_user_logo, "field 'iv_user_logo'", CircleImageView.class);
    view1331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups from here are optional. A layout without, for example, tv_score leaves that
    // field null, and the activity must check it before use.
    target.tv_user_nike_name = Utils.findOptionalViewAsType(source, R.id.tv_user_nike_name, "field 'tv_user_nike_name'", TextView.class);
    target.round_school = Utils.findOptionalViewAsType(source, R.id.round_school, "field 'round_school'", RoundRectView.class);
    target.round_sex = Utils.findOptionalViewAsType(source, R.id.round_sex, "field 'round_sex'", RoundRectView.class);
    target.tv_sex = Utils.findOptionalViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_school = Utils.findOptionalViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_follows = Utils.findOptionalViewAsType(source, R.id.tv_follows, "field 'tv_follows'", TextView.class);
    target.recycer_view_img = Utils.findOptionalViewAsType(source, R.id.recycer_view_img, "field 'recycer_view_img'", RecyclerView.class);
    target.tv_num = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_score = Utils.findOptionalViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    // The cast checks against com.ixvera.base.widget.RatingBar, so a plain Android RatingBar in
    // the layout fails here.
    target.rbv_master_star_user = Utils.findOptionalViewAsType(source, R.id.rbv_master_star_user, "field 'rbv_master_star_user'", RatingBar.class);
    target.recycer_view_task = Utils.findOptionalViewAsType(source, R.id.recycer_view_task, "field 'recycer_view_task'", RecyclerView.class);
    target.recycer_view_comment = Utils.findOptionalViewAsType(source, R.id.recycer_view_comment, "field 'recycer_view_comment'", RecyclerView.class);
    // tv_collection, tv_chat, tv_buy and round_follows all follow one pattern: a required lookup,
    // a cast to the field's type, a stored reference for unbind, and a debounced listener that
    // forwards the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    target.tv_collection = Utils.castView(view, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    view498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    target.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    view1298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view1297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_follows, "method 'onViewClicked'");
    target.round_follows = Utils.castView(view, R.id.round_follows, "field 'round_follows'", RoundRectView.class);
    view1344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_query has no field on the activity, so view1275 is the binding's only handle for removing
    // its listener later.
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    view1275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // Calling unbind twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_logo = null;
    target.tv_user_nike_name = null;
    target.round_school = null;
    target.round_sex = null;
    target.tv_sex = null;
    target.tv_no_data = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_school = null;
    target.tv_follows = null;
    target.recycer_view_img = null;
    target.tv_num = null;
    target.tv_score = null;
    target.rbv_master_star_user = null;
    target.recycer_view_task = null;
    target.recycer_view_comment = null;
    target.tv_collection = null;
    target.tv_chat = null;
    target.tv_buy = null;
    target.round_follows = null;

    // Each stored view is non-null at this point, because construction fails outright on any
    // missing clickable view. These calls therefore never reach a null reference.
    view1331.setOnClickListener(null);
    view1331 = null;
    view498.setOnClickListener(null);
    view498 = null;
    view1298.setOnClickListener(null);
    view1298 = null;
    view1297.setOnClickListener(null);
    view1297 = null;
    view1344.setOnClickListener(null);
    view1344 = null;
    view1275.setOnClickListener(null);
    view1275 = null;
  }
}
