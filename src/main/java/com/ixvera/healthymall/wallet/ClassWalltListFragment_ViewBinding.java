/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view by id,
 * and sets them back to null on unbind.
 */
package com.ixvera.healthymall.wallet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassWalltListFragment_ViewBinding implements Unbinder {
    private ClassWalltListFragment target;

    @UiThread
    public ClassWalltListFragment_ViewBinding(ClassWalltListFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the view is missing or has the wrong type.
        target.rvContent = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassWalltListFragment target = this.target;
        // Since target is cleared below, a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.srlRefresh = null;
    }
}
