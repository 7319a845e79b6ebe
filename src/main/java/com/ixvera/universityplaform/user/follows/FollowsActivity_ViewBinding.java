/*
 * Binds the list, refresh layout and empty-state text of FollowsActivity to its fields and clears
 * them on unbind; no click handlers are attached.
 */
package com.ixvera.universityplaform.user.follows;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplaform.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FollowsActivity_ViewBinding implements Unbinder {
    private FollowsActivity target;

    public FollowsActivity_ViewBinding(FollowsActivity target) {
        // Searches from the window decor view, so setContentView must come first.
        this(target, target.getWindow().getDecorView());
    }

    public FollowsActivity_ViewBinding(FollowsActivity target, View source) {
        this.target = target;

        // Each lookup is optional, so a missing id leaves the field null rather than failing.
        target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
        target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    public void unbind() {
        FollowsActivity target = this.target;
        // unbind may run only once; the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rv_content = null;
        target.srl_refresh = null;
        target.tv_no_data = null;
    }
}
