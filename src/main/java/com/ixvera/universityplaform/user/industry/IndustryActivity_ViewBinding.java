/*
 * Binds the refresh layout, list and empty-state text of IndustryActivity to its fields and clears
 * them on unbind; no clicks are handled here.
 */
package com.ixvera.universityplaform.user.industry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplaform.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class IndustryActivity_ViewBinding implements Unbinder {
    private IndustryActivity target;

    /**
     * Takes the decor view as root, so the activity's layout must already be inflated.
     */
    public IndustryActivity_ViewBinding(IndustryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IndustryActivity_ViewBinding(IndustryActivity target, View source) {
        this.target = target;

        // Optional lookups leave fields null when an id is missing.
        target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
        target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    public void unbind() {
        IndustryActivity target = this.target;
        // A second unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.srl_refresh = null;
        target.rv_content = null;
        target.tv_no_data = null;
    }
}
