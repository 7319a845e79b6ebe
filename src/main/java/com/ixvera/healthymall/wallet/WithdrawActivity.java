/*
 * Lets the user withdraw part of a wallet balance to one of two payout channels chosen with a
 * radio group. The balance arrives as a MyMoneyBean under the "data" extra and sets both the input
 * hint and the input filter's maximum. Setup then starts async fetches of the withdrawal rule text
 * and the fee percentage, and every resume re-requests the password status. Clicks go through
 * setClick, which checks the amount against the balance and a minimum of 10 before calling
 * WithdrawPresenter.getWithdraw; the activity is its own CommonBack, so that result comes back to
 * getSucc or getError.
 */
package com.ixvera.healthymall.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.MoneyInputFilter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.healthymall.wallet.bean.MyMoneyBean;
import com.ixvera.healthymall.wallet.bean.PasswordStatus;
import com.ixvera.healthymall.wallet.bean.WithdrawConnetBean;
import com.ixvera.healthymall.wallet.dialog.WithdrawalRulesDialog;
import com.ixvera.healthymall.wallet.presenter.WithdrawPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.SystemConfigBean;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

public class WithdrawActivity extends BaseActivity implements CommonBack<BaseResponse> {


    @BindView(R2.id.rb_ali)
    RadioButton rb_ali;
    @BindView(R2.id.rb_wechat)
    RadioButton rb_wechat;

    /**
     * Holds the text of the checked payout button, which is passed on as "type" to the review
     * screen; it starts as the WeChat label to match the default selection.
     */
    private String mGender = "微信";
    /**
     * Channel code sent with the withdrawal: "1" for rb_wechat and "0" for rb_ali, kept in step
     * with mGender by initRgGender.
     */
    private String type = "1";
    private WithdrawPresenter mPresenter;

    @BindView(R2.id.edt_money)
    EditText edtMoney;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_fee)
    TextView tvFeat;
    @BindView(R2.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R2.id.tv_withdraw)
    TextView tvWithdraw;

    private MyMoneyBean myMoneyBean;
    /**
     * Holds the first rule returned by getWithdrawRule; it stays null until that request succeeds
     * with a non-empty list, and the rule row does nothing while it is null.
     */
    private WithdrawConnetBean withdrawConnetBeans;

    @Override
    protected void getIntentData(Intent intent) {
        if (intent != null) {
            // Reads the balance bean from the "data" extra; getBundleData reads the same key from
            // saved state.
            myMoneyBean = (MyMoneyBean) intent.getExtras().getSerializable("data");
        }
    }

    @Override
    protected void getBundleData(Bundle savedInstanceState) {
        if (savedInstanceState.getSerializable("data") != null) {
            myMoneyBean = (MyMoneyBean) savedInstanceState.getSerializable("data");
        }
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initViewsAndEvents() {

        actionBar.setCenterText("提现")
                .setRightText("明细")
                .setLeftRes(com.ixvera.ui.base.R.drawable.icon_back)
                .setRightTextColorRes(com.ixvera.network.R.color.color_333333)
                .setRightTxtOnClickListener(v -> {
                    routeActivity("/wallet/withdraw_detail");
                }).setBackgroundResource(com.ixvera.base.R.color.white);

        if (myMoneyBean != null) {
            edtMoney.setHint("账户余额" + myMoneyBean.getMoney());
            MoneyInputFilter moneyInputFilter = new MoneyInputFilter();
            // The filter gets the balance as its maximum, so a balance of "120.5" caps input at
            // 120.5; without a bean, neither the hint nor the filter is set.
            moneyInputFilter.setMaxValue(StringUtils.toDouble(myMoneyBean.getMoney()));
            edtMoney.setFilters(new InputFilter[]{moneyInputFilter});
        }
        mPresenter = new WithdrawPresenter(mActivity);

        // Only the first rule in the list is kept; an empty list or an error leaves
        // withdrawConnetBeans null.
        mPresenter.getWithdrawRule(new CommonBack<List<WithdrawConnetBean>>() {
            @Override
            public void getSucc(List<WithdrawConnetBean> data) {
                if (data != null && data.size() > 0) {
                    withdrawConnetBeans = data.get(0);
                }
            }

            @Override
            public void getError(int code, String error) {

            }
        });

        // Fetches config code "TX_SXF", whose value tvFeat shows as the fee percentage.
        getSystemConfig(WithdrawActivity.this, "TX_SXF");
        initRgGender();
    }

    @OnClick({R2.id.tv_withdraw, R2.id.tv_all, R2.id.ll_withdraw_rule})
    public void setClick(View view) {
        // When ClickUtil.canClick() returns false, the click is dropped before the keyboard is
        // hidden.
        if (!ClickUtil.canClick()){
            return;
        }
        KeyboardUtils.hideSoftInput(WithdrawActivity.this);
        if (view.getId() == R.id.tv_withdraw) {
            String money = edtMoney.getText().toString().trim();
            if (!StringUtils.isEmpty(money)) {
                // The checks run in order: with a balance of 50, "60" fails as over the balance,
                // "8" fails the minimum of 10, and "25" is submitted with the current type. With
                // no bean the limit is 0, so any positive amount is reported as over the balance.
                if (StringUtils.toDouble(money) > (myMoneyBean != null ? StringUtils.toDouble(myMoneyBean.getMoney()) : 0d)) {
                    ToastUtils.show(mActivity, "余额不足");
                } else if (StringUtils.toDouble(money) < 10f) {
                    ToastUtils.show(mActivity, "最低提现10");
                } else {
                    mPresenter.getWithdraw(money, type, this);
                }
            } else {
                ToastUtils.show(mActivity, "请输入提现金额");
            }
        } else if (view.getId() == R.id.tv_all) {
            if (myMoneyBean != null) {
                // Fills the field with the whole balance; submitting still takes a separate tap on
                // tv_withdraw.
                edtMoney.setText(myMoneyBean.getMoney() + "");
            }
        } else if (view.getId() == R.id.ll_withdraw_rule) {
            //提现规则
            if (withdrawConnetBeans != null) {
                String content = withdrawConnetBeans.content;
                WithdrawalRulesDialog dialog = new WithdrawalRulesDialog(mActivity, "提现规则", content);
                dialog.show();
            }
        }

    }

    private void initRgGender() {
        rgPay.setOnCheckedChangeListener((group, checkedId) -> {
            // mGender takes the checked button's own text, so the label sent to the review screen
            // follows the layout's wording.
            mGender = ((RadioButton) group.findViewById(checkedId)).getText().toString();
            if (checkedId == R.id.rb_wechat) {
                rb_wechat.setSelected(true);
                rb_ali.setSelected(false);
                type = "1";
            } else if (checkedId == R.id.rb_ali) {
                rb_wechat.setSelected(false);
                rb_ali.setSelected(true);
                type = "0";
            }
        });
        // setSelected only changes the drawn state and does not fire the listener above, so the
        // type and the selected look are set here directly.
        rb_wechat.setSelected(true);
        rb_ali.setSelected(false);
        type = "1";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after setup, so the status is re-requested
        // whenever the screen returns to the front.
        getPasswordStatus();
    }

    private void getPasswordStatus() {
        String fullUrl = WalletRequestApi.getUrl("/api/v1/604f064040df0");
        ProRequest.get(this).setUrl(fullUrl).build().postAsync(new ICallback<MyBaseResponse<PasswordStatus>>() {
            @Override
            public void onSuccess(MyBaseResponse<PasswordStatus> data) {
                if (data != null) {
                    PasswordStatus passwordStatus = data.data;
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void getSucc(BaseResponse data) {
        if (data != null) {
            // Only success opens the review screen, with the label and amount. The amount is read
            // from the field before finish().
            if (data.isSucc()) {
                //审核
                Bundle bundle = new Bundle();

                bundle.putString("type", mGender);
                bundle.putDouble("money", StringUtils.toDouble(edtMoney.getText().toString().trim()));

                openActivity(SubmitReviewActivity.class, bundle);
            }
            // The server message is shown and the screen closes for any non-null response,
            // successful or not; a null response leaves the screen open with no message.
            ToastUtils.show(mActivity, data.msg);
            finish();
        }
    }

    @Override
    public void getError(int code, String error) {
        // On a failed request only the error is shown; the screen and the entered amount stay as
        // they were.
        ToastUtils.show(mActivity, error);
    }

    //获取提现手续费
    public void getSystemConfig(Activity mActivity, String code) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/config/info/code"))
                .addParam("code", code).build().postAsync(new ICallback<MyBaseResponse<SystemConfigBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<SystemConfigBean> data) {
                // tvFeat is checked because the response can arrive after the view binding's
                // unbind has set it to null; a value of "0.6" shows 提现收取 0.6% 的手续费.
                if (data != null && data.data != null && tvFeat != null) {
                    tvFeat.setText("提现收取 " + data.data.value + "% 的手续费");
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
