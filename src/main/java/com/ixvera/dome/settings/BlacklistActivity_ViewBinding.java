/*
 * Binds the list, refresh layout and empty-state text of BlacklistActivity with optional lookups,
 * which leave a field null instead of throwing when its view is absent. No click listeners are
 * attached, so unbind only nulls the three fields, and a second call throws.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.dome.settings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BlacklistActivity_ViewBinding implements Unbinder {
  private BlacklistActivity target;

  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlacklistActivity_ViewBinding(BlacklistActivity target, View source) {
    this.target = target;

    // A field is null when the layout lacks its id, so any use of these fields has to handle that
    // case.
    target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    BlacklistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.srl_refresh = null;
    target.tv_no_data = null;
  }
}
