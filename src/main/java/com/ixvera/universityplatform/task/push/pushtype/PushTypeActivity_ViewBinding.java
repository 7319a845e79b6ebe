/*
 * Binds PushTypeActivity's RecyclerView, SmartRefreshLayout and a text view. All three are
 * optional lookups that leave a field null when its id is missing. No click handlers are attached,
 * so unbind only nulls the three fields; a second unbind throws.
 */
package com.ixvera.universityplatform.task.push.pushtype;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PushTypeActivity_ViewBinding implements Unbinder {
  private PushTypeActivity target;

  /**
   * Looks up views under the window's decor view, so call it after the layout is set.
   */
  public PushTypeActivity_ViewBinding(PushTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushTypeActivity_ViewBinding(PushTypeActivity target, View source) {
    this.target = target;

    target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    PushTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.rv_content = null;
    target.srl_refresh = null;
    target.tv_no_data = null;
  }
}
