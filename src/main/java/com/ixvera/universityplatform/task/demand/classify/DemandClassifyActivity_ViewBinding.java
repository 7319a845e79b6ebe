/*
 * Binds four optional views of DemandClassifyActivity with ButterKnife. The constructor looks up
 * each id under a root view and stores the result in the activity's matching field, and unbind()
 * clears those fields again. An id missing from the layout leaves its field null instead of
 * failing, so the activity has to null-check these views.
 */
package com.ixvera.universityplatform.task.demand.classify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemandClassifyActivity_ViewBinding implements Unbinder {
  private DemandClassifyActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or every
   * lookup comes back null.
   */
  public DemandClassifyActivity_ViewBinding(DemandClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemandClassifyActivity_ViewBinding(DemandClassifyActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    DemandClassifyActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.srl_refresh = null;
    target.rv_content = null;
    target.tv_no_data = null;
  }
}
