/*
 * Binds UserWalletDetailActivity to its layout. The constructor fills the three tab labels, their
 * three underline views and the pager, then routes clicks on the three tab containers through
 * debounced listeners into setClick. Those containers are kept in fields so unbind can detach
 * their listeners. unbind clears the activity's fields and can run only once.
 */
package com.ixvera.healthymall.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserWalletDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which checks it to reject a second call.
     */
    private UserWalletDetailActivity target;

    private View view7f070055;
    private View view7f07004d;
    private View view7f070045;

    public UserWalletDetailActivity_ViewBinding(UserWalletDetailActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserWalletDetailActivity_ViewBinding(final UserWalletDetailActivity target, View source) {
        this.target = target;

        View view;
        // The underline views are plain View fields, so they are looked up without a type check.
        // Each lookup throws if the id is missing.
        target.vSynopsisView = Utils.findRequiredView(source, R.id.v_synopsis_view, "field 'vSynopsisView'");
        target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
        target.vLessonView = Utils.findRequiredView(source, R.id.v_lesson_view, "field 'vLessonView'");
        target.tvLesson = Utils.findRequiredViewAsType(source, R.id.tv_lesson, "field 'tvLesson'", TextView.class);
        target.vAssessView = Utils.findRequiredView(source, R.id.v_assess_view, "field 'vAssessView'");
        target.tvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'tvAssess'", TextView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);

        // The tab containers have no field on the activity; each is looked up only to attach the
        // click handler.
        view = Utils.findRequiredView(source, R.id.ll_synopsis, "method 'setClick'");
        view7f070055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_lesson, "method 'setClick'");
        view7f07004d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_assess, "method 'setClick'");
        view7f070045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        UserWalletDetailActivity target = this.target;
        // Fails fast on a repeated unbind, because the views below are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vSynopsisView = null;
        target.tvSynopsis = null;
        target.vLessonView = null;
        target.tvLesson = null;
        target.vAssessView = null;
        target.tvAssess = null;
        target.vpContent = null;

        // Clearing the listeners drops their captured reference to the activity.
        view7f070055.setOnClickListener(null);
        view7f070055 = null;
        view7f07004d.setOnClickListener(null);
        view7f07004d = null;
        view7f070045.setOnClickListener(null);
        view7f070045 = null;

    }
}
