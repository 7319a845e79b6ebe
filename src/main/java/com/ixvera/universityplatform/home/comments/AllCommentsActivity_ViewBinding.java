/*
 * Fills AllCommentsActivity's list, refresh layout and empty-state text fields by id from the
 * activity's view tree, and nulls them in unbind. All lookups are optional, so a missing view
 * leaves its field null instead of failing.
 */
package com.ixvera.universityplatform.home.comments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AllCommentsActivity_ViewBinding implements Unbinder {
  private AllCommentsActivity target;

  public AllCommentsActivity_ViewBinding(AllCommentsActivity target) {
    // Defaults the search root to the window's decor view, covering the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  public AllCommentsActivity_ViewBinding(AllCommentsActivity target, View source) {
    this.target = target;

    target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.smart_refresh = Utils.findOptionalViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCommentsActivity target = this.target;
    // Guards against a double unbind: target is cleared before the views, so a repeat call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.smart_refresh = null;
    target.tv_no_data = null;
  }
}
