/*
 * Binds MessageFragment's views and routes four click targets into its onViewClicked method. The
 * constructor fills ten display fields with optional lookups, so each may be null. It then finds
 * the follows, to-me, platform and services views as required, attaching a debounced listener to
 * each. Those four views are kept privately so unbind can remove their listeners after nulling the
 * fragment's fields. unbind may run only once.
 */
package com.ixvera.universityplaform.user.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplaform.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    /**
     * Hold the click-target views only for unbind; the fragment has no fields for them.
     */
    private View viewFollows;
    private View viewToMe;
    private View viewPlatform;
    private View viewServices;

    /**
     * Has no one-argument form, so the caller must pass the fragment's inflated root view as
     * source.
     */
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        // The field rv_content receives a FrameLayout here, so code on the fragment must treat it
        // as that type.
        target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", FrameLayout.class);
        target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
        // The count and summary text views are optional; a layout without an id leaves that field
        // null.
        target.tv_go_to_me_num = Utils.findOptionalViewAsType(source, R.id.tv_go_to_me_num, "field 'tv_go_to_me_num'", TextView.class);
        target.tv_follows_me_num = Utils.findOptionalViewAsType(source, R.id.tv_follows_me_num, "field 'tv_follows_me_num'", TextView.class);
        target.tv_platform_content = Utils.findOptionalViewAsType(source, R.id.tv_platform_content, "field 'tv_platform_content'", TextView.class);
        target.tv_platform_time = Utils.findOptionalViewAsType(source, R.id.tv_platform_time, "field 'tv_platform_time'", TextView.class);
        target.tv_platform_num = Utils.findOptionalViewAsType(source, R.id.tv_platform_num, "field 'tv_platform_num'", TextView.class);
        target.tv_system_content = Utils.findOptionalViewAsType(source, R.id.tv_system_content, "field 'tv_system_content'", TextView.class);
        target.tv_system_time = Utils.findOptionalViewAsType(source, R.id.tv_system_time, "field 'tv_system_time'", TextView.class);
        target.tv_system_num = Utils.findOptionalViewAsType(source, R.id.tv_system_num, "field 'tv_system_num'", TextView.class);
        // Required lookup throws IllegalStateException when tv_follows is missing, naming
        // onViewClicked in the message.
        View followsView = Utils.findRequiredView(source, R.id.tv_follows, "method 'onViewClicked'");
        viewFollows = followsView;
        // Debouncing drops a repeat click that arrives before the first is dispatched.
        followsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View toMeView = Utils.findRequiredView(source, R.id.tv_to_me, "method 'onViewClicked'");
        viewToMe = toMeView;
        toMeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The platform and services rows are clicked as whole containers, not via their inner text
        // views.
        View platformView = Utils.findRequiredView(source, R.id.constraint_platform, "method 'onViewClicked'");
        viewPlatform = platformView;
        platformView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View servicesView = Utils.findRequiredView(source, R.id.constraint_services, "method 'onViewClicked'");
        viewServices = servicesView;
        servicesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying then nulling the target makes a second unbind fail fast.
        MessageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_content = null;
        target.srl_refresh = null;
        target.tv_go_to_me_num = null;
        target.tv_follows_me_num = null;
        target.tv_platform_content = null;
        target.tv_platform_time = null;
        target.tv_platform_num = null;
        target.tv_system_content = null;
        target.tv_system_time = null;
        target.tv_system_num = null;
        // Clearing listeners releases the anonymous classes' hold on the fragment.
        viewFollows.setOnClickListener(null);
        viewFollows = null;
        viewToMe.setOnClickListener(null);
        viewToMe = null;
        viewPlatform.setOnClickListener(null);
        viewPlatform = null;
        viewServices.setOnClickListener(null);
        viewServices = null;
    }
}
