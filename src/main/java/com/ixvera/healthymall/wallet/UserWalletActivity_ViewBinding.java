/*
 * Binds UserWalletActivity to its layout. The constructor looks up each required view, assigns the
 * activity's annotated fields and sends clicks on four views through debounced listeners into
 * setClick. The single-argument form uses the window's decor view as root, so the content view
 * must already be set. The four clicked views are kept in fields so unbind can detach their
 * listeners. unbind then clears everything and may run only once.
 */
package com.ixvera.healthymall.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class UserWalletActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private UserWalletActivity target;

    private View view7f07004b;
    private View view7f07002e;
    private View view7f070072;
    private View view7f070033;

    public UserWalletActivity_ViewBinding(UserWalletActivity target) {
        // getDecorView searches the whole window, so ids from included layouts are found too.
        this(target, target.getWindow().getDecorView());
    }

    public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // absent from the layout. castView throws if the view is not a RoundRectView.
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'setClick'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", RoundRectView.class);
        view7f07004b = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
        // setClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'setClick'");
        target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view7f07002e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        // These two ids come from the base module's R, matching the com.ixvera.ui.base.R2 ids on
        // the activity's fields.
        target.rlvList = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.rv_content, "field 'rlvList'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.tv_availableBalance = Utils.findRequiredViewAsType(source, R.id.tv_availableBalance, "field 'tv_availableBalance'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.recycer_view_des = Utils.findRequiredViewAsType(source, R.id.recycer_view_des, "field 'recycer_view_des'", RecyclerView.class);

        // The hint labels have no field, only a click handler, so the view is kept just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_availableBalance_hint, "method 'setClick'");
        view7f070072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_des_hint, "method 'setClick'");
        view7f070033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        UserWalletActivity target = this.target;
        // A second unbind fails fast instead of dereferencing already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWithdraw = null;
        target.tvBirthday = null;
        target.rlvList = null;
        target.srlRefresh = null;
        target.tv_availableBalance = null;
        target.tv_des = null;
        target.recycer_view_des = null;

        // Detaching the listeners releases their references to target, since each anonymous
        // listener captures it.
        view7f07004b.setOnClickListener(null);
        view7f07004b = null;
        view7f07002e.setOnClickListener(null);
        view7f07002e = null;
        view7f070072.setOnClickListener(null);
        view7f070072 = null;
        view7f070033.setOnClickListener(null);
        view7f070033 = null;

    }
}
