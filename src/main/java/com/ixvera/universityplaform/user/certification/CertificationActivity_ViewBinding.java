/*
 * Wires the certification form: four InfoItem rows, a sortable photo grid, a status label and a
 * submit button. The rows and submit are both fields and click sources feeding onViewClicked; the
 * photo grid and status label must exist but take no clicks here. unbind undoes the fields and
 * listeners once.
 */
package com.ixvera.universityplaform.user.certification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.ixvera.universityplaform.user.widgets.InfoItem;
import com.ixvera.universityplaform.user.R;

/**
 * Binds the certification form; the picker rows and the submit button go to onViewClicked.
 */
public final class CertificationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only while bound; unbind nulls it and treats a null as already cleared.
     */
    private CertificationActivity target;

    private View viewInfoType;
    private View viewInfoIndustry;
    private View viewInfoSchool;
    private View viewInfoDegree;
    private View viewTvSubmit;

    /**
     * Finds views in the window's decor view, so the content view must already be set.
     */
    public CertificationActivity_ViewBinding(CertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.target = target;
        // info_professional is the one optional row: when absent it stays null, and it never gets
        // a listener, unlike the other four.
        target.info_professional = Utils.findOptionalViewAsType(source, R.id.info_professional, "field 'info_professional'", InfoItem.class);
        // Required and typed: a missing iv_select, or one that is not a
        // BGASortableNinePhotoLayout, throws IllegalStateException at construction.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", BGASortableNinePhotoLayout.class);
        // tv_status must exist but is display-only; clicks on it are not wired.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        View view;
        // Each click row is looked up once, cast into its field, kept for unbinding, then given a
        // listener.
        view = Utils.findRequiredView(source, R.id.info_type, "field 'info_type' and method 'onViewClicked'");
        target.info_type = Utils.castView(view, R.id.info_type, "field 'info_type'", InfoItem.class);
        viewInfoType = view;
        // All five listeners call the same onViewClicked, which tells rows apart by the view
        // passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_industry, "field 'info_industry' and method 'onViewClicked'");
        target.info_industry = Utils.castView(view, R.id.info_industry, "field 'info_industry'", InfoItem.class);
        viewInfoIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_school, "field 'info_school' and method 'onViewClicked'");
        target.info_school = Utils.castView(view, R.id.info_school, "field 'info_school'", InfoItem.class);
        viewInfoSchool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_degree, "field 'info_degree' and method 'onViewClicked'");
        target.info_degree = Utils.castView(view, R.id.info_degree, "field 'info_degree'", InfoItem.class);
        viewInfoDegree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_submit uses the same required lookup, so a layout without it fails before the
        // activity can use it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CertificationActivity target = this.target;
        // A repeat unbind throws instead of hitting the already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.info_type = null;
        target.info_industry = null;
        target.info_professional = null;
        target.info_school = null;
        target.info_degree = null;
        target.ivSelect = null;
        target.tv_status = null;
        target.tv_submit = null;
        // Listeners are removed before their fields are nulled; swapping the two steps would throw
        // NullPointerException.
        viewInfoType.setOnClickListener(null);
        viewInfoType = null;
        viewInfoIndustry.setOnClickListener(null);
        viewInfoIndustry = null;
        viewInfoSchool.setOnClickListener(null);
        viewInfoSchool = null;
        viewInfoDegree.setOnClickListener(null);
        viewInfoDegree = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
