/*
 * Shows a confirmation screen after a withdrawal request. getBundleData copies a method name and
 * an amount out of the bundle into fields, and initViewsAndEvents writes them into two labels
 * under a fixed title. It therefore needs getBundleData to run first, or the defaults are what
 * appears.
 */
package com.ixvera.healthymall.wallet;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.ui.base.BaseActivity;

/**
 * 功能描述：提交审核成功
 */
public class SubmitReviewActivity extends BaseActivity {

    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_type)
    TextView tvType;
    private String mType = "微信";
    private double mMoney = 0.00;

    @Override
    protected void getBundleData(Bundle bundle) {
        // getString returns null for a missing key and overwrites the default, so the label would
        // then read "null".
        mType = bundle.getString("type");
        // getDouble falls back to 0.0 when the key is absent.
        mMoney = bundle.getDouble("money");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_submit_review;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现申请成功");

        tvType.setText("提现方式：" + mType);
        // Concatenation uses Double.toString, so 12.5 shows as "12.5" rather than "12.50", and the
        // default 0.00 shows as "0.0".
        tvMoney.setText("提现金额：" + mMoney + "元");
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
