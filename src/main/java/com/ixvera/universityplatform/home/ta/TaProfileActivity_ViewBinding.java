/*
 * Connects TaProfileActivity to its layout by filling 22 fields from views found by id, and sends
 * taps on the follow control, the menu icon and the back control to the activity's single
 * onViewClicked method. Views fetched through findOptionalViewAsType are left null when absent, so
 * the activity must cope with missing ones. The three click targets are fetched with
 * findRequiredView, and a missing one aborts binding. unbind reverses the constructor: it clears
 * every field, then removes the three listeners and drops the binding's own view references.
 */
package com.ixvera.universityplatform.home.ta;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.universityplatform.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class TaProfileActivity_ViewBinding implements Unbinder {
  private TaProfileActivity target;

  private View view1344;

  private View view1144;

  private View view1332;

  /**
   * This form is for an activity whose content is already set. It binds against the window's decor
   * view, so setContentView must run before this constructor, or the lookups search a tree without
   * these ids.
   */
  public TaProfileActivity_ViewBinding(TaProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaProfileActivity_ViewBinding(final TaProfileActivity target, View source) {
    this.target = target;

    View view;
    target.smart_refresh = Utils.findOptionalViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.iv_user_logo = Utils.findOptionalViewAsType(source, R.id.iv_user_logo, "field 'iv_user_logo'", CircleImageView.class);
    target.iv_deepy = Utils.findOptionalViewAsType(source, R.id.iv_deepy, "field 'iv_deepy'", AppCompatImageView.class);
    target.tv_identity = Utils.findOptionalViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_id = Utils.findOptionalViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.round_sex = Utils.findOptionalViewAsType(source, R.id.round_sex, "field 'round_sex'", RoundRectView.class);
    target.tv_sex = Utils.findOptionalViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_online = Utils.findOptionalViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    target.tv_user_nike_name = Utils.findOptionalViewAsType(source, R.id.tv_user_nike_name, "field 'tv_user_nike_name'", TextView.class);
    target.round_school = Utils.findOptionalViewAsType(source, R.id.round_school, "field 'round_school'", RoundRectView.class);
    target.tv_school = Utils.findOptionalViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.round_profiles = Utils.findOptionalViewAsType(source, R.id.round_profiles, "field 'round_profiles'", RoundRectView.class);
    target.tv_profiles = Utils.findOptionalViewAsType(source, R.id.tv_profiles, "field 'tv_profiles'", TextView.class);
    target.round_id = Utils.findOptionalViewAsType(source, R.id.round_id, "field 'round_id'", RoundRectView.class);
    // round_follows is both a field and a click target. The required lookup supplies the view, and
    // castView then checks it against RoundRectView, throwing if the layout uses another class.
    view = Utils.findRequiredView(source, R.id.round_follows, "method 'onViewClicked'");
    target.round_follows = Utils.castView(view, R.id.round_follows, "field 'round_follows'", RoundRectView.class);
    view1344 = view;
    // Each listener here forwards the tapped view to the same onViewClicked, and that view is the
    // only thing telling the activity which control fired. The debouncing base class drops repeat
    // taps that arrive before it re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_follows = Utils.findOptionalViewAsType(source, R.id.tv_follows, "field 'tv_follows'", TextView.class);
    target.tv_des = Utils.findOptionalViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.recycer_view_tag = Utils.findOptionalViewAsType(source, R.id.recycer_view_tag, "field 'recycer_view_tag'", RecyclerView.class);
    target.tv_follows_num = Utils.findOptionalViewAsType(source, R.id.tv_follows_num, "field 'tv_follows_num'", TextView.class);
    target.recycer_view_picture = Utils.findOptionalViewAsType(source, R.id.recycer_view_picture, "field 'recycer_view_picture'", RecyclerView.class);
    target.recycer_view_data = Utils.findOptionalViewAsType(source, R.id.recycer_view_data, "field 'recycer_view_data'", RecyclerView.class);
    // iv_menu and back are click-only and get no field on the activity, so view1144 and view1332
    // are the only references later used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    view1144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view1332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaProfileActivity target = this.target;
    // This guards against a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.tv_no_data = null;
    target.iv_user_logo = null;
    target.iv_deepy = null;
    target.tv_identity = null;
    target.tv_id = null;
    target.round_sex = null;
    target.tv_sex = null;
    target.tv_online = null;
    target.tv_user_nike_name = null;
    target.round_school = null;
    target.tv_school = null;
    target.round_profiles = null;
    target.tv_profiles = null;
    target.round_id = null;
    target.round_follows = null;
    target.tv_follows = null;
    target.tv_des = null;
    target.recycer_view_tag = null;
    target.tv_follows_num = null;
    target.recycer_view_picture = null;
    target.recycer_view_data = null;

    // Listeners are cleared after the fields. The stored views are non-null here, because if any
    // required lookup failed the constructor threw and no binding object exists.
    view1344.setOnClickListener(null);
    view1344 = null;
    view1144.setOnClickListener(null);
    view1144 = null;
    view1332.setOnClickListener(null);
    view1332 = null;
  }
}
