/*
 * Binds an activity's views to its fields and sends clicks on four views to its onViewClicked
 * method. The one-argument constructor delegates to the two-argument one using the window's decor
 * view as the search root. ll_home_search, iv_search and iv_clean each fill a field and get a
 * listener, rl_search_back gets only a listener, and the other views are optional fields left null
 * when absent. unbind reverses this once, nulling fields, removing listeners and dropping the
 * activity reference.
 */
package com.ixvera.universityplatform.task.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;
    /**
     * Held so unbind can detach each listener; viewSearchBack has no matching activity field.
     */
    private View viewHomeSearch;
    private View viewSearch;
    private View viewClean;
    private View viewSearchBack;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // The decor view is the window's root, so the content must already be set or the required
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup, so a missing id throws during construction before any later view is
        // bound.
        view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'onViewClicked'");
        target.ll_home_search = Utils.castView(view, R.id.ll_home_search, "field 'll_home_search'", LinearLayout.class);
        viewHomeSearch = view;
        // Debounced so a quick double tap fires once; the anonymous class captures the final
        // target parameter, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edit_search = Utils.findOptionalViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.tv_filter = Utils.findOptionalViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
        target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        // castView checks the view's actual class against TextView and throws on a mismatch.
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fl_content = Utils.findOptionalViewAsType(source, R.id.fl_content, "field 'fl_content'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onViewClicked'");
        target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", AppCompatImageView.class);
        viewClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is attached here; the activity gets no field for this view.
        view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onViewClicked'");
        viewSearchBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second call throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_home_search = null;
        target.edit_search = null;
        target.tv_filter = null;
        target.rv_content = null;
        target.srl_refresh = null;
        target.tv_no_data = null;
        target.iv_search = null;
        target.fl_content = null;
        target.iv_clean = null;

        // Clearing the listeners ends the views' hold on the activity through the captured target.
        viewHomeSearch.setOnClickListener(null);
        viewHomeSearch = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewClean.setOnClickListener(null);
        viewClean = null;
        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
    }
}
