/*
 * Connects MyReleaseDemandFragment to the list, refresh layout and empty-state text of its layout.
 * The fields are set in the constructor and must not be used after unbind, which sets them back to
 * null.
 */
package com.ixvera.universityplatform.task.my.release.demand;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyReleaseDemandFragment's list, its refresh layout and its empty text.
 */
public final class MyReleaseDemandFragment_ViewBinding implements Unbinder {
  private MyReleaseDemandFragment target;

  public MyReleaseDemandFragment_ViewBinding(MyReleaseDemandFragment target, View source) {
    this.target = target;

    // rvOrder is bound to rv_content, not to a same-named id. A missing or mistyped view throws
    // here, before the fragment can use any of the fields.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvOrder'", RecyclerView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReleaseDemandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.srl_refresh = null;
    target.tv_no_data = null;
  }
}
