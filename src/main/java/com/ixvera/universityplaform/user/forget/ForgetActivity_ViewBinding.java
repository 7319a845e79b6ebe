/*
 * Binds the account, code and password inputs of ForgetActivity and wires two click targets to its
 * onViewClicked method. Input views are found optionally and may be null. tv_forget is required
 * and serves as both field and click target, while fl_get_code is a click target only. unbind
 * nulls the fields and detaches both listeners, and may be called once.
 */
package com.ixvera.universityplaform.user.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplaform.user.R;

public final class ForgetActivity_ViewBinding implements Unbinder {
    private ForgetActivity target;

    private View viewForget;
    private View viewGetCode;

    public ForgetActivity_ViewBinding(ForgetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        this.target = target;

        // Optional lookups return null when the layout lacks the id, so these fields can be null.
        target.tv_get_code = Utils.findOptionalViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        target.et_code = Utils.findOptionalViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.et_pwd = Utils.findOptionalViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.et_account = Utils.findOptionalViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        // The required lookup throws IllegalStateException if tv_forget is absent; the same view
        // is then cast to TextView for the field.
        View forgetView = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        target.tv_forget = Utils.castView(forgetView, R.id.tv_forget, "field 'tv_forget'", TextView.class);
        viewForget = forgetView;
        // Debounced so a quick double tap reaches onViewClicked once.
        forgetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fl_get_code is kept only in viewGetCode for unbinding; the activity gets no field for
        // it.
        View getCodeView = Utils.findRequiredView(source, R.id.fl_get_code, "method 'onViewClicked'");
        viewGetCode = getCodeView;
        getCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind throw.
        this.target = null;
        target.tv_get_code = null;
        target.et_code = null;
        target.et_pwd = null;
        target.et_account = null;
        target.tv_forget = null;
        // Detaching listeners stops these views from keeping the activity reachable.
        viewForget.setOnClickListener(null);
        viewForget = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
    }
}
