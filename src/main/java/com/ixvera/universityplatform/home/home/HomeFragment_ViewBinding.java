/*
 * Wires HomeFragment's layout views into its fields and routes taps on the search box and the
 * filter control to its onViewClicked handler. The constructor looks up each view by id under the
 * given root. The two clickable views are required, so a missing one throws during construction;
 * the rest are optional and stay null when the layout lacks them. The binding keeps its own
 * references to the two clickable views so that unbind can detach their listeners after clearing
 * the fragment's fields.
 */
package com.ixvera.universityplatform.home.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view1332;

  private View view1265;

  /**
   * No constructor takes only the fragment, so the caller passes the inflated root view as source,
   * and every lookup below searches that tree.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.round_search, "method 'onViewClicked'");
    target.round_search = Utils.castView(view, R.id.round_search, "field 'round_search'", RoundRectView.class);
    view1332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findOptionalViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycer_view_menu = Utils.findOptionalViewAsType(source, R.id.recycer_view_menu, "field 'recycer_view_menu'", Banner.class);
    target.recycer_view_list = Utils.findOptionalViewAsType(source, R.id.recycer_view_list, "field 'recycer_view_list'", RecyclerView.class);
    target.smart_refresh = Utils.findOptionalViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // tv_filter gets no field on the fragment, so view1265 is the only reference to it, kept so
    // unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    view1265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.round_search = null;
    target.banner = null;
    target.recycer_view_menu = null;
    target.recycer_view_list = null;
    target.smart_refresh = null;
    target.tv_no_data = null;

    view1332.setOnClickListener(null);
    view1332 = null;
    view1265.setOnClickListener(null);
    view1265 = null;
  }
}
