/*
 * Binds the views of CompleteInformationActivity and routes their clicks into its onViewClicked
 * method. The constructor looks up each view inside a root view and stores it in the activity's
 * fields. The sex, city, age, camera-frame and next views each get a click listener that forwards
 * to onViewClicked. Those five views are also kept in private fields so that unbind can detach
 * their listeners and clear every reference exactly once.
 */
package com.ixvera.universityplaform.user.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplaform.user.R;
import com.ixvera.universityplaform.user.widgets.InfoItem;

public final class CompleteInformationActivity_ViewBinding implements Unbinder {
    private CompleteInformationActivity target;

    /**
     * Holds the clickable views so unbind can remove their listeners; these are only set by the
     * two-argument constructor.
     */
    private View viewInfoSex;
    private View viewInfoCity;
    private View viewInfoAge;
    private View viewCamera;
    private View viewNext;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target, View source) {
        this.target = target;

        // An optional lookup leaves the field null when the id is absent from the layout, so the
        // activity must null-check info_nike_name.
        target.info_nike_name = Utils.findOptionalViewAsType(source, R.id.info_nike_name, "field 'info_nike_name'", InfoItem.class);
        // A required lookup throws IllegalStateException if the id is missing; the description
        // string names the click method in that error.
        View sexView = Utils.findRequiredView(source, R.id.info_sex, "method 'onViewClicked'");
        // Casting the already-found view throws IllegalStateException if it is not an InfoItem, so
        // one lookup serves both the field and the listener.
        target.info_sex = Utils.castView(sexView, R.id.info_sex, "field 'info_sex'", InfoItem.class);
        viewInfoSex = sexView;
        // The debouncing listener ignores a second click that arrives before the first has been
        // dispatched, so a double tap reaches onViewClicked once.
        sexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View cityView = Utils.findRequiredView(source, R.id.info_city, "method 'onViewClicked'");
        target.info_city = Utils.castView(cityView, R.id.info_city, "field 'info_city'", InfoItem.class);
        viewInfoCity = cityView;
        cityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View ageView = Utils.findRequiredView(source, R.id.info_age, "method 'onViewClicked'");
        target.info_age = Utils.castView(ageView, R.id.info_age, "field 'info_age'", InfoItem.class);
        viewInfoAge = ageView;
        ageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_head_view = Utils.findOptionalViewAsType(source, R.id.iv_head_view, "field 'iv_head_view'", AppCompatImageView.class);
        target.iv_camera = Utils.findOptionalViewAsType(source, R.id.iv_camera, "field 'iv_camera'", AppCompatImageView.class);
        // fl_camera has no field on the activity; it is found only to attach the click handler.
        View cameraView = Utils.findRequiredView(source, R.id.fl_camera, "method 'onViewClicked'");
        viewCamera = cameraView;
        cameraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View nextView = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        viewNext = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before the views, so a second unbind call hits the null check and
        // throws instead of clearing twice.
        CompleteInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.info_nike_name = null;
        target.info_sex = null;
        target.info_city = null;
        target.info_age = null;
        target.iv_head_view = null;
        target.iv_camera = null;
        // Removing the listeners drops their reference to the activity held by the anonymous
        // classes.
        viewInfoSex.setOnClickListener(null);
        viewInfoSex = null;
        viewInfoCity.setOnClickListener(null);
        viewInfoCity = null;
        viewInfoAge.setOnClickListener(null);
        viewInfoAge = null;
        viewCamera.setOnClickListener(null);
        viewCamera = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
