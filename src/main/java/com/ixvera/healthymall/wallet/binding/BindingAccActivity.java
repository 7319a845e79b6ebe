/*
 * Lets the user choose which payout account to bind and opens the matching binding screen.
 */
package com.ixvera.healthymall.wallet.binding;

import android.view.View;

import butterknife.OnClick;

import com.ixvera.healthymall.wallet.R;
import com.ixvera.healthymall.wallet.R2;
import com.ixvera.ui.base.BaseActivity;

public class BindingAccActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_binding_acc;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号绑定");
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /**
     * The Alipay and WeChat screens are opened by class, while the bank screen is reached through
     * a route path, so that path must stay registered with the router.
     */
    @OnClick({R2.id.tv_ali, R2.id.tv_wx,R2.id.tv_bank})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ali) {
            openActivity(BindingAliPayActivity.class);
        } else if (id == R.id.tv_wx) {
            openActivity(BindingWxPayActivity.class);
        } else if (id == R.id.tv_bank) {
            routeActivity("/wallet/binding_bank_pay");
        }
    }
}
