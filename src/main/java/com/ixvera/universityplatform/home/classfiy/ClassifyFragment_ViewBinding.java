/*
 * Binds a ClassifyFragment's refresh layout, list and empty-state text from a root view the caller
 * supplies, and clears them again in unbind; no click handlers are attached.
 */
package com.ixvera.universityplatform.home.classfiy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * This is the only constructor, so the fragment must pass its own inflated view; there is no
   * window to fall back on.
   */
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    // The field rvOrder is filled from the view with id rv_content.
    target.rvOrder = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rvOrder'", RecyclerView.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh = null;
    target.rvOrder = null;
    target.tv_no_data = null;
  }
}
