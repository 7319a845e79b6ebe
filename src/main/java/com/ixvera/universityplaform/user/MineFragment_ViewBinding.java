/*
 * Wires the Mine tab's views into the fragment's fields and routes six header views, from the
 * avatar to the details area, to its onViewClicked. Most fields are optional and stay null when
 * the layout lacks them; the six click views are required. unbind clears every field and listener
 * exactly once, breaking the links between the fragment and its views so a destroyed view tree is
 * not held.
 */
package com.ixvera.universityplaform.user;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Binds the Mine tab's header, lists and links; the header links go to onViewClicked.
 */
public final class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private MineFragment target;

    /**
     * Kept only so unbind can detach each listener; the fragment's fields don't cover views bound
     * only for clicks, such as ll_fans.
     */
    private View viewIvUserLogo;
    private View viewLlFans;
    private View viewIvSettings;
    private View viewLlFollows;
    private View viewIvAlbum;
    private View viewFlGoDetails;

    /**
     * Takes the fragment's root view explicitly; unlike the activity bindings there is no
     * constructor that finds it from a window. Call it after the layout has been inflated.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        // Each optional lookup returns null when the id is absent, so the fragment must null-check
        // these fields, e.g. tv_school on a layout without it.
        target.tv_fans_num = Utils.findOptionalViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
        target.tv_follows_num = Utils.findOptionalViewAsType(source, R.id.tv_follows_num, "field 'tv_follows_num'", TextView.class);
        target.tv_user_nike_name = Utils.findOptionalViewAsType(source, R.id.tv_user_nike_name, "field 'tv_user_nike_name'", TextView.class);
        target.tv_sex = Utils.findOptionalViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_profiles = Utils.findOptionalViewAsType(source, R.id.tv_profiles, "field 'tv_profiles'", TextView.class);
        target.tv_id = Utils.findOptionalViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
        target.iv_deepy = Utils.findOptionalViewAsType(source, R.id.iv_deepy, "field 'iv_deepy'", AppCompatImageView.class);
        target.tv_school = Utils.findOptionalViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
        target.tv_des = Utils.findOptionalViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        // The three RecyclerViews and the refresh layout are optional too; nothing here requires
        // the lists to exist.
        target.recycer_view_data = Utils.findOptionalViewAsType(source, R.id.recycer_view_data, "field 'recycer_view_data'", RecyclerView.class);
        target.recycer_view_function = Utils.findOptionalViewAsType(source, R.id.recycer_view_function, "field 'recycer_view_function'", RecyclerView.class);
        target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.smart_refresh = Utils.findOptionalViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        target.recycer_view_tag = Utils.findOptionalViewAsType(source, R.id.recycer_view_tag, "field 'recycer_view_tag'", RecyclerView.class);
        target.round_sex = Utils.findOptionalViewAsType(source, R.id.round_sex, "field 'round_sex'", RoundRectView.class);
        target.round_id = Utils.findOptionalViewAsType(source, R.id.round_id, "field 'round_id'", RoundRectView.class);
        target.round_school = Utils.findOptionalViewAsType(source, R.id.round_school, "field 'round_school'", RoundRectView.class);
        target.round_profiles = Utils.findOptionalViewAsType(source, R.id.round_profiles, "field 'round_profiles'", RoundRectView.class);
        View view;
        // Required and typed: the view must exist and be a CircleImageView, or the cast throws
        // IllegalStateException naming field 'iv_user_logo'.
        view = Utils.findRequiredView(source, R.id.iv_user_logo, "field 'iv_user_logo' and method 'onViewClicked'");
        target.iv_user_logo = Utils.castView(view, R.id.iv_user_logo, "field 'iv_user_logo'", CircleImageView.class);
        viewIvUserLogo = view;
        // Every click source shares the one onViewClicked handler, which has to tell them apart by
        // the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_fans gets no field; its only trace is viewLlFans, used for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
        viewLlFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_settings, "method 'onViewClicked'");
        viewIvSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_follows, "method 'onViewClicked'");
        viewLlFollows = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_album must be a RadiusImageView and is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.iv_album, "field 'iv_album' and method 'onViewClicked'");
        target.iv_album = Utils.castView(view, R.id.iv_album, "field 'iv_album'", RadiusImageView.class);
        viewIvAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fl_go_details is click-only, like ll_fans, ll_follows and iv_settings.
        view = Utils.findRequiredView(source, R.id.fl_go_details, "method 'onViewClicked'");
        viewFlGoDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Throws on a second call rather than dereferencing the already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind trips the check above.
        this.target = null;
        // Nulling the fragment's fields lets the old views be collected while the fragment object
        // lives on.
        target.iv_user_logo = null;
        target.iv_album = null;
        target.tv_fans_num = null;
        target.tv_follows_num = null;
        target.tv_user_nike_name = null;
        target.tv_sex = null;
        target.tv_profiles = null;
        target.tv_id = null;
        target.iv_deepy = null;
        target.tv_school = null;
        target.tv_des = null;
        target.recycer_view_data = null;
        target.recycer_view_function = null;
        target.tv_no_data = null;
        target.smart_refresh = null;
        target.recycer_view_tag = null;
        target.round_sex = null;
        target.round_id = null;
        target.round_school = null;
        target.round_profiles = null;
        // Detaching listeners drops each view's reference to the fragment through the inner
        // listener class.
        viewIvUserLogo.setOnClickListener(null);
        viewIvUserLogo = null;
        viewLlFans.setOnClickListener(null);
        viewLlFans = null;
        viewIvSettings.setOnClickListener(null);
        viewIvSettings = null;
        viewLlFollows.setOnClickListener(null);
        viewLlFollows = null;
        viewIvAlbum.setOnClickListener(null);
        viewIvAlbum = null;
        viewFlGoDetails.setOnClickListener(null);
        viewFlGoDetails = null;
    }
}
