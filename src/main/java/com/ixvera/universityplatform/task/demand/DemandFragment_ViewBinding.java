/*
 * Wires a DemandFragment to its inflated layout. The constructor looks up views under the given
 * source, stores them in the fragment's fields and points two clickable views at the fragment's
 * onViewClicked. unbind undoes this by clearing those fields and removing both listeners, and it
 * may run only once after construction.
 */
package com.ixvera.universityplatform.task.demand;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;
import com.ixvera.universityplatform.task.widgets.WaterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemandFragment_ViewBinding implements Unbinder {
    /**
     * Keeps a reference to the fragment so unbind can clear its fields; unbind sets this to null,
     * which also marks the bindings as cleared.
     */
    private DemandFragment target;

    private View viewTvRecommendFliter;
    /**
     * This view gets a click listener but has no field on the fragment, so this reference is the
     * only way unbind can reach it to remove the listener.
     */
    private View viewRoundSearch;

    public DemandFragment_ViewBinding(final DemandFragment target, View source) {
        this.target = target;

        // These optional lookups return null when the layout lacks the id, so fragment code must
        // null-check these five fields before using them.
        target.wv_water = Utils.findOptionalViewAsType(source, R.id.wv_water, "field 'wv_water'", WaterView.class);
        target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
        target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.recycer_view_meun = Utils.findOptionalViewAsType(source, R.id.recycer_view_meun, "field 'recycer_view_meun'", RecyclerView.class);
        target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        View view;
        // A required lookup, unlike the five above, throws if the id is missing, and the
        // description string names the method that needed the view.
        view = Utils.findRequiredView(source, R.id.tv_recommend_fliter, "method 'onViewClicked'");
        // The field is filled by casting the view already found instead of doing a second lookup,
        // so the field and the listener hold the same view.
        target.tv_recommend_fliter = Utils.castView(view, R.id.tv_recommend_fliter, "field 'tv_recommend_fliter'", TextView.class);
        viewTvRecommendFliter = view;
        // Both listeners call the same onViewClicked, so that method has to tell the two views
        // apart by the id of the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.round_search, "method 'onViewClicked'");
        viewRoundSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DemandFragment target = this.target;
        // A second call to unbind throws here instead of touching fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv_water = null;
        target.srl_refresh = null;
        target.rv_content = null;
        target.recycer_view_meun = null;
        target.tv_no_data = null;
        target.tv_recommend_fliter = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which still
        // refer to the fragment.
        viewTvRecommendFliter.setOnClickListener(null);
        viewTvRecommendFliter = null;
        viewRoundSearch.setOnClickListener(null);
        viewRoundSearch = null;
    }
}
