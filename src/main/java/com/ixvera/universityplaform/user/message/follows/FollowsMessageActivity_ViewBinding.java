/*
 * Looks up the list, the refresh container and the empty-state text of a FollowsMessageActivity by
 * id and stores them in its fields; unbind later sets those fields back to null and can succeed
 * once per binding.
 */
package com.ixvera.universityplaform.user.message.follows;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplaform.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FollowsMessageActivity_ViewBinding implements Unbinder {
  private FollowsMessageActivity target;

  public FollowsMessageActivity_ViewBinding(FollowsMessageActivity target) {
    // The window's decor view is the search root, so the activity's content must be in place
    // before construction or the optional lookups store null.
    this(target, target.getWindow().getDecorView());
  }

  public FollowsMessageActivity_ViewBinding(FollowsMessageActivity target, View source) {
    this.target = target;

    target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowsMessageActivity target = this.target;
    // Clearing this.target before touching the fields makes a second unbind fail with
    // IllegalStateException rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.srl_refresh = null;
    target.tv_no_data = null;
  }
}
