/*
 * Wires the registration screen. Five views (tv_login, the account, code and password fields, and
 * tv_get_code) are looked up optionally and stored in the activity. Five required views
 * (fl_get_code, iv_watch, iv_agree, tv_agree and tv_register) get debouncing listeners, which all
 * call the one onViewClicked with the tapped view, so that method receives the view to tell them
 * apart. iv_watch, iv_agree and tv_agree are also stored in the activity. fl_get_code and
 * tv_register are kept only here, so unbind can detach them.
 */
package com.ixvera.universityplaform.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.universityplaform.user.R;

/**
 * Binds the registration form; the code button, the eye, the agreement and the register button go to onViewClicked.
 */
public final class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View viewFlGetCode;
    private View viewIvWatch;
    private View viewIvAgree;
    private View viewTvAgree;
    private View viewTvRegister;

    /**
     * Binds against the window's decor view, so setContentView must have run first; otherwise the
     * required lookups throw.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;
        // Each optional lookup yields null when its id is absent, so the activity must allow null
        // for these five fields.
        target.tv_login = Utils.findOptionalViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
        target.et_account = Utils.findOptionalViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_code = Utils.findOptionalViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_get_code = Utils.findOptionalViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        target.et_pwd = Utils.findOptionalViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        View view;
        // Taps are taken by fl_get_code, not by tv_get_code, which is only stored. A layout
        // without fl_get_code throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.fl_get_code, "method 'onViewClicked'");
        viewFlGetCode = view;
        // A second tap that arrives before the main thread's next turn is dropped, which keeps one
        // press from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_watch, "field 'iv_watch' and method 'onViewClicked'");
        // castView throws if iv_watch is not an ImageView. iv_agree must likewise be an
        // AppCompatImageView, and tv_agree a TextView.
        target.iv_watch = Utils.castView(view, R.id.iv_watch, "field 'iv_watch'", ImageView.class);
        viewIvWatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_agree, "field 'iv_agree' and method 'onViewClicked'");
        target.iv_agree = Utils.castView(view, R.id.iv_agree, "field 'iv_agree'", AppCompatImageView.class);
        viewIvAgree = view;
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
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind throw instead of clearing fields twice.
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_login = null;
        target.et_account = null;
        target.et_code = null;
        target.tv_get_code = null;
        target.et_pwd = null;
        target.iv_watch = null;
        target.iv_agree = null;
        target.tv_agree = null;
        // Each anonymous listener holds the activity through target, so removing the listeners
        // drops the views' hold on it.
        viewFlGetCode.setOnClickListener(null);
        viewFlGetCode = null;
        viewIvWatch.setOnClickListener(null);
        viewIvWatch = null;
        viewIvAgree.setOnClickListener(null);
        viewIvAgree = null;
        viewTvAgree.setOnClickListener(null);
        viewTvAgree = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
    }
}
