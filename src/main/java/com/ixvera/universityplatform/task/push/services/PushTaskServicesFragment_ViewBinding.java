/*
 * Binds views in a fragment's layout to the fragment's fields and sends clicks on three views to
 * its onViewClicked method. The constructor looks up each id under the given source view. A
 * required lookup fails when the id is absent, while an optional one leaves its field null. unbind
 * undoes all of this once, clearing the fields and listeners and dropping the fragment reference.
 */
package com.ixvera.universityplatform.task.push.services;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.ixvera.universityplatform.task.R;

public final class PushTaskServicesFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so null here means the binding was already
     * released.
     */
    private PushTaskServicesFragment target;
    /**
     * Kept only so unbind can detach listeners; the push-services and add views exist only here,
     * not as fragment fields.
     */
    private View viewPushServices;
    private View viewTypeValue;
    private View viewAdd;

    public PushTaskServicesFragment_ViewBinding(final PushTaskServicesFragment target, View source) {
        this.target = target;

        View view;
        // Required lookup, so construction throws if the layout lacks this id; the optional
        // lookups below just yield null instead.
        view = Utils.findRequiredView(source, R.id.tv_type_value, "method 'onViewClicked'");
        target.tv_type_value = Utils.castView(view, R.id.tv_type_value, "field 'tv_type_value'", TextView.class);
        viewTypeValue = view;
        // Debounced listener that drops rapid repeat taps; all three clickable views forward the
        // tapped view to the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_name = Utils.findOptionalViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_des = Utils.findOptionalViewAsType(source, R.id.et_des, "field 'et_des'", EditText.class);
        target.tv_des_num = Utils.findOptionalViewAsType(source, R.id.tv_des_num, "field 'tv_des_num'", TextView.class);
        target.iv_select = Utils.findOptionalViewAsType(source, R.id.iv_select, "field 'iv_select'", BGASortableNinePhotoLayout.class);
        target.ll_mark_price = Utils.findOptionalViewAsType(source, R.id.ll_mark_price, "field 'll_mark_price'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_push_services, "method 'onViewClicked'");
        viewPushServices = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PushTaskServicesFragment target = this.target;
        // Reached on a second call because the first nulled target, which makes unbinding
        // one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_type_value = null;
        target.et_name = null;
        target.et_des = null;
        target.tv_des_num = null;
        target.iv_select = null;
        target.ll_mark_price = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable.
        viewTypeValue.setOnClickListener(null);
        viewTypeValue = null;
        viewPushServices.setOnClickListener(null);
        viewPushServices = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
