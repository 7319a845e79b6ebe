/*
 * Changes the pay password in three steps on a single PasswordView: the current password, then the
 * new one, then the new one again. The shared `step` field (1 to 3) decides what each completed
 * entry means, and a step-indicator TextView is highlighted as each later step begins. When the
 * confirmation matches, the old and new passwords are posted. A failed response resets everything
 * to step 1. Back navigation, from the toolbar or the system button, moves back one step, or
 * closes the screen at step 1.
 */
package com.ixvera.dome.settings;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.tablayout.PasswordView;

public class ModifyPayPwdActivity extends BaseActivity {
    @BindView(R2.id.et_text)
    PasswordView etText;
    @BindView(R2.id.tv_one)
    TextView tvOne;
    @BindView(R2.id.tv_two)
    TextView tvTwo;
    @BindView(R2.id.tv_three)
    TextView tvThree;
    @BindView(R2.id.tv_hint)
    TextView tvHint;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pwd_pay;
    }

    /**
     * Current step: 1 is verifying the current password, 2 is choosing the new one, 3 is
     * confirming it.
     */
    private int step=1;
    /**
     * Current pay password from step 1, sent as pay_password.
     */
    private String orderPwd;
    private String newPwd;
    /**
     * Confirmation entry from step 3; it is only compared with newPwd and never sent.
     */
    private String pwd;

    @Override
    protected void initViewsAndEvents() {
        etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {

            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void passwordComplete() {
                // Each step saves the entry, clears the field for the next step and updates the
                // indicator and hint.
                if(step==1){
                    orderPwd = etText.getPassword();
                    etText.clearPassword();
                    tvTwo.setBackgroundResource(R.drawable.shape_one_select);
                    tvHint.setText("请设置新支付密码");
                    step=2;
                }else if(step==2){
                    newPwd = etText.getPassword();
                    etText.clearPassword();
                    tvThree.setBackgroundResource(R.drawable.shape_one_select);
                    tvHint.setText("请再次输入新支付密码");
                    step=3;
                }else if(step ==3){
                    pwd = etText.getPassword();
                    // On a mismatch, step stays at 3 and the field is not cleared, so the user
                    // must edit the confirmation entry.
                    if(newPwd.equals(pwd)){
                        upDataPwd();
                    }else{
                        toast("两次密码不一致");
                    }
                }
            }

            @Override
            public void keyEnterPress(String keyEnterText, boolean isComplete) {

            }
        });
    }


    /**
     *  修改支付密码
     */
    private void upDataPwd() {
        // Posts the current and new passwords with a fixed type of 1; success is judged by
        // isSucc().
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69dfd20a8c5"))
                .addParam("pay_password",orderPwd)
                .addParam("new_pay_password",newPwd)
                .addParam("type",1)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if(data.isSucc()){
                            toast("修改成功");
                            finish();
                        }else{
                            toast(data.msg);
                            // On rejection the screen returns to the step-1 state: field cleared,
                            // hint restored, step indicators 2 and 3 unhighlighted and all stored
                            // entries emptied.
                            etText.clearPassword();
                            tvHint.setText("请输入支付密码 以验证身份");
                            tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                            tvThree.setBackgroundResource(R.drawable.shape_one_deft);
                            pwd = "";
                            newPwd = "";
                            orderPwd ="";
                            step=1;
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * The toolbar back view and the system back button both go through backPressed, so they behave
     * the same.
     */
    @OnClick(com.ixvera.universityplatform.R.id.view_back)
    public void onViewClicked() {
        backPressed();
    }
    @Override
    public void onBackPressed() {
        backPressed();
    }

    private void backPressed() {
        // Step 1 finishes the screen; steps 2 and 3 drop back one step, restore that step's hint,
        // unhighlight their indicator and clear the input. Stored entries stay until that step
        // completes again.
        if(step==1){
            finish();
        }else if(step==2){
            tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
            tvHint.setText("请输入支付密码 以验证身份");
            etText.clearPassword();
            step=1;
        }else if(step==3){
            tvThree.setBackgroundResource(R.drawable.shape_one_deft);
            tvHint.setText("请设置新支付密码");
            etText.clearPassword();
            step=2;
        }
    }
}
