/*
 * Collects a pay password in a PasswordView over numbered steps and sends it through
 * PayPasswordPresenter. With isFirstSet, the user enters it twice (steps 1 and 2) and
 * setPayPassword is called. Otherwise steps 1 to 3 take the old password, the new one and its
 * repeat before updatePayPassword is called, and the flow starts at step 2 when isSet marks a
 * reset by code. Each completed entry stores the value, clears the view, moves step on and
 * restyles the step indicators, while a mismatch or getError steps back.
 */
package com.ixvera.dome.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.dome.settings.presenter.PayPasswordPresenter;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.tablayout.PasswordView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

public class PasswordUpActivity extends BaseActivity implements CommonBack<BaseBean> {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_connet)
    TextView tvConnet;
    @BindView(R2.id.et_text)
    PasswordView etText;

    @BindView(R2.id.tv_top1)
    TextView tvTop1;
    @BindView(R2.id.tv_top2)
    TextView tvTop2;
    @BindView(R2.id.v_view1)
    View vView1;
    @BindView(R2.id.v_view2)
    View vView2;
    @BindView(R2.id.tv_top3)
    TextView tvTop3;
    @BindView(R2.id.ll_view2)
    LinearLayout ll_view2;
    private boolean isFirstSet = false;
    private boolean isSet = false;
    private String code = "";

    @Override
    protected void getBundleData(Bundle extras) {
        // Missing extras give the plain modify flow: isFirstSet and isSet are false and code is
        // empty, so the old password must be typed at step 1.
        isFirstSet = extras.getBoolean("isFirstSet", false);
        isSet = extras.getBoolean("isSet", false);
        code = extras.getString("code", "");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_password_up;
    }

    private PayPasswordPresenter mPresenter;
    private String oldPassword;
    private String onePassword;
    /**
     * step is the current entry stage, 1 to 2 in the first-set flow and 1 to 3 in the modify flow.
     * passwordComplete and getError both read and move it.
     */
    private int step = 1;

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(true);
        initTitle("");

        //设置支付密码
        if (isFirstSet) {
            tvTitle.setText("设置支付密码");
            tvConnet.setText("请设置支付密码");
            step = 1;
            tvTop3.setVisibility(View.GONE);
            ll_view2.setVisibility(View.GONE);
            tvTop2.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
        } else {
            tvTop3.setVisibility(View.VISIBLE);
            ll_view2.setVisibility(View.VISIBLE);

            // isSet means a verification code stands in for the old password, so step jumps to 2.
            // Without it the first line indicator is highlighted and step stays 1.
            if (!isSet) {
                vView1.setBackgroundResource(R.drawable.bg_password_up_line);
            }else{  // 重置支付密码
                tvTitle.setText("设置支付密码");
                tvConnet.setText("请设置新支付密码");
                step = 2;
            }
                // These two lines run in both isSet cases, greying the second line and third
                // indicator until later steps restyle them.
                vView2.setBackgroundColor(Color.parseColor("#BFBFBF"));
                tvTop3.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);

        }

        getIntent().getIntExtra("paymentType", 0);
        // The listener reads mPresenter only when it is called, so creating the presenter at the
        // end of this method is enough.
        etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {

            }

            @Override
            public void passwordComplete() {   //输入密码_  设置支付密码
                String password = etText.getPassword().trim();
                // First-set flow: step 1 stores the entry as onePassword and asks for it again.
                // Step 2 compares the two with StringUtils.equals, which does not throw on null.
                if (isFirstSet) {  //设置支付密码
                    if (step == 1) {
                        onePassword = password;

                        etText.clearPassword();
                        step = 2;
                        tvTitle.setText("再次设置支付密码");
                        tvConnet.setText("请设置支付密码");
                        vView2.setBackgroundResource(R.drawable.bg_password_up_line);
                        tvTop2.setBackgroundResource(com.ixvera.ui.base.R.drawable.bg_commodity_btn_999);
                    } else if (step == 2) {
                        if (StringUtils.equals(onePassword, password)) {
                            // This call has its own callback, so the activity's getSucc and
                            // getError are not involved. It finishes only on a non-null successful
                            // bean.
                            mPresenter.setPayPassword(onePassword, new CommonBack<BaseBean>() {
                                @Override
                                public void getSucc(BaseBean bean) {
                                    if (bean != null && bean.isSucc()) {
                                        toast(bean.msg);
                                        finish();
                                    }
                                }

                                @Override
                                public void getError(int code, String msg) {
                                }
                            });

                        } else {
                            // On mismatch both entries are dropped and the flow restarts at step
                            // 1.
                            step = 1;
                            etText.clearPassword();
                            toast("两次输入密码不一致,请重新输入");
                            tvTitle.setText("设置支付密码");
                            tvConnet.setText("请设置支付密码");
                            tvTop2.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
                        }
                    }
                } else {    // 修改支付密码
                    // Modify flow: step 1 keeps the old password, step 2 the new one and step 3
                    // the repeat. In a reset that starts at step 2, oldPassword stays null.
                    if (step == 1) { //原支付密码
                        oldPassword = password;

                        etText.clearPassword();
                        step = 2;

                        tvTitle.setText("设置支付密码");
                        tvConnet.setText("请设置新支付密码");
                        vView2.setBackgroundResource(R.drawable.bg_password_up_line);
                        tvTop2.setBackgroundResource(com.ixvera.ui.base.R.drawable.bg_commodity_btn_999);
                    } else if (step == 2) {
                        onePassword = password;

                        etText.clearPassword();
                        step = 3;
                        tvTitle.setText("设置支付密码");
                        tvConnet.setText("请再次输入新支付密码");
                        vView2.setBackgroundResource(R.drawable.bg_password_up_line);
                        tvTop3.setBackgroundResource(com.ixvera.ui.base.R.drawable.bg_commodity_btn_999);
                    } else if (step == 3) {
                        if (StringUtils.equals(onePassword, password)) {    //修改支付密码
                            // The request needs either a code or an old password. Example: coming
                            // from the code check with code "1234", oldPassword is null, so type
                            // "2" is sent along with the code. Typing "123456" at step 1 instead
                            // gives type "1". If both are empty, nothing is sent and step stays 3.
                            if (!TextUtils.isEmpty(code) || !TextUtils.isEmpty(oldPassword)) {
                                AccountManger.getInstance().getPhone();
                                mPresenter.updatePayPassword(oldPassword, password,
                                        TextUtils.isEmpty(oldPassword) ? "2" : "1",
                                        code, PasswordUpActivity.this);
                            }

                        } else {
                            // A mismatch returns to step 2 and keeps oldPassword, so only the new
                            // password is typed again.
                            step = 2;
                            etText.clearPassword();
                            toast("两次输入密码不一致,请重新输入");
                            tvTitle.setText("设置支付密码");
                            tvConnet.setText("请设置新支付密码");
                            vView2.setBackgroundColor(Color.parseColor("#D5D5D5"));
                            tvTop3.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
                        }
                    }
                }

            }

            @Override
            public void passwordClear() {
            }
        });
        // Shows the keyboard and focuses the password view, so typing can start without a tap.
        KeyboardUtils.showSoftInput();
        etText.setFocusable(true);
        etText.setFocusableInTouchMode(true);
        etText.requestFocus();
        mPresenter = new PayPasswordPresenter(this);
    }


    @Override
    public void getSucc(BaseBean bean) {
        // Reply to updatePayPassword: only a successful bean toasts and closes the screen, and an
        // unsuccessful one changes nothing.
        if (bean.isSucc()) {
            toast(bean.getMsg());
            finish();
        }

    }

    @Override
    public void getError(int code, String msg) {
        // Rolls back one step so the new password is entered again: from step 2 to 1 when first
        // setting, from step 3 to 2 when modifying. Other steps are left as they are, and
        // oldPassword is kept.
        if (isFirstSet) {   // 设置
            if (step == 2) {
                step = 1;
                etText.clearPassword();
                tvTitle.setText("设置支付密码");
                tvConnet.setText("请设置支付密码");
                tvTop2.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
            }
            //修改
        } else {
            if (step == 3) {
                step = 2;
                etText.clearPassword();
                tvTitle.setText("设置支付密码");
                tvConnet.setText("请设置新支付密码");
                vView2.setBackgroundColor(Color.parseColor("#D5D5D5"));
                tvTop3.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
            }
        }
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    public void finish() {
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }
}
