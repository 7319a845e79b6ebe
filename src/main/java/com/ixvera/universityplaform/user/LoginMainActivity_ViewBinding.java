/*
 * Wires the login activity's views to its fields and routes clicks on the one-key login, other
 * login and agreement views to its onViewClicked. Construction finds the views and attaches
 * listeners; unbind reverses that once, clearing fields and listeners so the views and the
 * activity stop referencing each other.
 */
package com.ixvera.universityplaform.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the login screen: tv_agree is a field and, with the two login choices, a click source of onViewClicked.
 */
public final class LoginMainActivity_ViewBinding implements Unbinder {
    private LoginMainActivity target;

    private View viewTvOneKeyLogin;
    private View viewTvOtherLogin;
    private View viewTvAgree;

    public LoginMainActivity_ViewBinding(LoginMainActivity target) {
        // Searches the whole window, so build this only after the activity has set its content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
        this.target = target;
        // Optional: a layout without tv_phone leaves the field null instead of failing.
        target.tv_phone = Utils.findOptionalViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        View view;
        // Required: a missing view throws IllegalStateException, with the description string
        // naming what needed it.
        view = Utils.findRequiredView(source, R.id.tv_one_key_login, "method 'onViewClicked'");
        viewTvOneKeyLogin = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables
        // clicking, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_login, "method 'onViewClicked'");
        viewTvOtherLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onViewClicked'");
        target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
        viewTvAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginMainActivity target = this.target;
        if (target == null) {
            // A second unbind fails fast rather than clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_agree = null;
        target.tv_phone = null;
        viewTvOneKeyLogin.setOnClickListener(null);
        viewTvOneKeyLogin = null;
        viewTvOtherLogin.setOnClickListener(null);
        viewTvOtherLogin = null;
        viewTvAgree.setOnClickListener(null);
        viewTvAgree = null;
    }
}
