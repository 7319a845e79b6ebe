/*
 * Looks up RechargeActivity's annotated views under a root view by R id, casts each one to its
 * field type, and connects the recharge button to setClick. unbind clears those fields and the
 * click listener again.
 */
package com.ixvera.healthymall.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;
    private View tvRechargeView;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;
        // img_back is resolved from the base UI module's R, not from the wallet module's R.
        target.imgBack = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.img_back, "field 'imgBack'", ImageView.class);
        target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
        target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
        // The required-view lookups fail with the quoted field description when the id is absent
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'setClick'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        this.tvRechargeView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches setClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.rbWxChat = Utils.findRequiredViewAsType(source, R.id.rb_wx_chat, "field 'rbWxChat'", RadioButton.class);
        target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
    }

    /**
     * Can run only once, because a second call finds target null and throws. Removing the listener
     * stops the button from keeping a reference to the activity.
     */
    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgBack = null;
        target.edtMoney = null;
        target.rgPay = null;
        target.tvRecharge = null;
        target.rlvList = null;
        target.rbWxChat = null;
        target.rbAli = null;
        this.tvRechargeView.setOnClickListener(null);
        this.tvRechargeView = null;
    }
}
