/*
 * Wires the phone-binding screen's inputs into the activity's fields and routes the get-code area,
 * the bind button and the eye icon to onViewClicked. The activity constructor finds views in its
 * window; unbind later clears fields and listeners once so neither side keeps the other.
 */
package com.ixvera.universityplaform.user.bindphone;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.universityplaform.user.R;

/**
 * Binds the phone-binding form; the code button, the bind button and the eye go to onViewClicked.
 */
public final class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; its null value marks bindings already cleared.
     */
    private BindPhoneActivity target;

    private View viewFlGetCode;
    private View viewTvBind;
    private View viewIvWatch;

    /**
     * Needs setContentView done first, since the search runs over the decor view.
     */
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;
        // The three inputs, fl_code and tv_get_code are optional: absent ids leave null fields
        // rather than failing.
        target.et_account = Utils.findOptionalViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_code = Utils.findOptionalViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.et_pwd = Utils.findOptionalViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.fl_code = Utils.findOptionalViewAsType(source, R.id.fl_code, "field 'fl_code'", FrameLayout.class);
        target.tv_get_code = Utils.findOptionalViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        View view;
        // The clickable fl_get_code is a different view from the optional fl_code field, and only
        // fl_get_code must exist.
        view = Utils.findRequiredView(source, R.id.fl_get_code, "method 'onViewClicked'");
        viewFlGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
        viewTvBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_watch is both a required field and a click source; a view of another type fails in
        // castView.
        view = Utils.findRequiredView(source, R.id.iv_watch, "field 'iv_watch' and method 'onViewClicked'");
        target.iv_watch = Utils.castView(view, R.id.iv_watch, "field 'iv_watch'", ImageView.class);
        viewIvWatch = view;
        // Shares the debounce with the other listeners, so a tap landing before the main thread
        // re-enables clicks after another tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.et_account = null;
        target.et_code = null;
        target.et_pwd = null;
        target.iv_watch = null;
        target.fl_code = null;
        target.tv_get_code = null;
        // Each listener is removed before its holder field is nulled; the reverse order would
        // throw NullPointerException.
        viewFlGetCode.setOnClickListener(null);
        viewFlGetCode = null;
        viewTvBind.setOnClickListener(null);
        viewTvBind = null;
        viewIvWatch.setOnClickListener(null);
        viewIvWatch = null;
    }
}
