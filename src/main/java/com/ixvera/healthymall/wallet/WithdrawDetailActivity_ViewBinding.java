/*
 * Looks up four views under the given root and assigns them to WithdrawDetailActivity's fields,
 * routing iv_right clicks to onClick(). unbind nulls those fields, detaches the listener and
 * throws if run a second time.
 */
package com.ixvera.healthymall.wallet;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds views for WithdrawDetailActivity. All ids come from com.ixvera.ui.base.R, not from this
 * module's R.
 */
public class WithdrawDetailActivity_ViewBinding implements Unbinder {
    private WithdrawDetailActivity target;

    private View ivRightClickView;

    public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawDetailActivity_ViewBinding(final WithdrawDetailActivity target, View source) {
        this.target = target;


        target.imgBack = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.img_back, "field 'imgBack'", ImageView.class);
        // iv_right is both a field and the click source, so one lookup serves the cast and the
        // listener.
        View view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, com.ixvera.ui.base.R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because onClick takes no argument.
                target.onClick();
            }
        });
        // findRequiredViewAsType throws if the id is missing from the root or has another type, so
        // the layout must contain all four views.
        target.srlRefresh = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rlvList = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.rv_content, "field 'rlvList'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        WithdrawDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.ivRight = null;
        target.srlRefresh = null;
        target.rlvList = null;

        // Removing the listener releases the anonymous class, so the view stops holding a
        // reference to the activity.
        ivRightClickView.setOnClickListener(null);
        ivRightClickView = null;

    }
}
