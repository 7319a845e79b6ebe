/*
 * Connects WithdrawActivity's annotated fields to views found under a root view and sends clicks
 * on tv_all, tv_withdraw and ll_withdraw_rule to setClick. The constructor fills every field and
 * listener. unbind then clears them so the activity and its views can be released, and it may run
 * only once.
 */
package com.ixvera.healthymall.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    private View tvAllClickView;
    private View tvWithdrawClickView;
    private View withdrawRuleView;

    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // The one-argument form searches the window's decor view, so the content layout must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
        // tv_all is both a field and a click source, so it is looked up once, cast for the field
        // and kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'setClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.tvFeat = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFeat'", TextView.class);
        target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'setClick'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        tvWithdrawClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.rb_ali = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rb_ali'", RadioButton.class);
        target.rb_wechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rb_wechat'", RadioButton.class);
        // ll_withdraw_rule has no field on the activity; it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.ll_withdraw_rule, "method 'setClick'");
        withdrawRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second unbind throws instead of running into the already-nulled click views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edtMoney = null;
        target.tvAll = null;
        target.tvFeat = null;
        target.rgPay = null;
        target.tvWithdraw = null;
        target.rb_ali = null;
        target.rb_wechat = null;

        // Detaching the listeners drops the anonymous classes that hold target, so the views no
        // longer reference the activity.
        tvAllClickView.setOnClickListener(null);
        tvAllClickView = null;
        tvWithdrawClickView.setOnClickListener(null);
        tvWithdrawClickView = null;
        withdrawRuleView.setOnClickListener(null);
        withdrawRuleView = null;
    }
}
