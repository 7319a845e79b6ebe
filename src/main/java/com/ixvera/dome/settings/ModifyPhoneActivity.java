/*
 * Changes the account's bound mobile number in two actions: request a verification code for the
 * new number, then confirm with that code. One click handler branches on the view id and checks
 * input before any request. Both requests go through ProRequest. A confirmed change stores the new
 * number in AccountManger's cached user info and closes the screen.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.manager.AccountManger;

public class ModifyPhoneActivity extends BaseActivity {
    @BindView(R2.id.edt_modify_code)
    EditText edtModifyCode;
    @BindView(R2.id.tv_modify_code)
    TextView tvModifyCode;
    @BindView(R2.id.edt_modify_new_phone)
    EditText edtModifyNewPhone;
    @BindView(R2.id.tv_modify_confirm)
    TextView tvModifyConfirm;
    private String mobile;
    private String id2;

    /**
     * Overridden with an empty body, so no intent extras are read.
     */
    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改手机号");
    }

    @OnClick({R2.id.tv_modify_code, R2.id.tv_modify_confirm})
    public void onViewClicked(View view) {
        String codeYzm;
        String phone;
        int id = view.getId();
        // Phone checks run in order: non-empty, at least 11 characters, then isMobileNO. For
        // example, "1380013" (7 characters) gets the wrong-number toast without reaching
        // isMobileNO.
        if (id == R.id.tv_modify_code) {
            phone = edtModifyNewPhone.getText().toString().trim();
            if (!StringUtils.isEmpty(phone)) {
                if (phone.length() >= 11) {
                    if (StringUtils.isMobileNO(phone)) {
                        getCodeRequest(phone);
                    } else {
                        showToast("请输入正确的手机号码");
                    }
                } else {
                    showToast("请输入正确的手机号码");
                }
            } else {
                showToast("请输入手机号码");
            }
        } else if (id == R.id.tv_modify_confirm) {
            // Confirm checks the code first (non-empty, at least 4 characters), then the phone
            // with the same three checks. For example, a code of "123" gets the too-short toast
            // before the phone is read.
            codeYzm = edtModifyCode.getText().toString().trim();
            if (!StringUtils.isEmpty(codeYzm)) {
                if (codeYzm.length() >= 4) {
                    phone = edtModifyNewPhone.getText().toString().trim();
                    if (!StringUtils.isEmpty(phone)) {
                        if (phone.length() >= 11) {
                            if (StringUtils.isMobileNO(phone)) {
                                modifySubmit(codeYzm, phone);
                            } else {
                                showToast("请输入正确的手机号码");
                            }
                        } else {
                            showToast("请输入正确的手机号码");
                        }
                    } else {
                        showToast("请输入手机号码");
                    }
                } else {
                    showToast("验证码长度不够");
                }
            } else {
                showToast("请输入验证码");
            }
        }
    }

    public void getCodeRequest(String phone) {
        // The code request is a GET carrying only the mobile parameter.
        ProRequest.RequestBuilder postAsync = ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/user/send/mobile/bind/code"));
        postAsync.addParam("mobile", phone);
        postAsync.build().getAsync(new ICallback<MyBaseResponse<Boolean>>() {
            @Override
            public void onSuccess(MyBaseResponse<Boolean> booleanMyBaseResponse) {
                // Returns early if the screen is closing, so no toast or timer touches views that
                // are going away.
                if (isFinishing()) return;
                if (booleanMyBaseResponse != null && booleanMyBaseResponse.isSucc()) {
                    showToast(booleanMyBaseResponse.msg);
                    // The TimerUtil bound to the send-code button is started only after the server
                    // accepts the request.
                    TimerUtil timerUtil = new TimerUtil(tvModifyCode);
                    timerUtil.timers();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    public void modifySubmit(String codeYzm, final String phone) {
        // Posts the code and new mobile as a request body.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/user/mobile/bind")).addParam("code", codeYzm).addParam("mobile", phone).build().postBodyAsync(new ICallback<BaseResponse>() {
            public void onSuccess(BaseResponse response) {
                // An unsuccessful response leaves the screen open and shows the returned message.
                if (!ModifyPhoneActivity.this.isFinishing()) {
                    if (response.isSucc()) {
                        ModifyPhoneActivity.this.showToast(response.msg);
                        // The cached user info is updated only after the server reports success,
                        // so it never holds a number the server rejected.
                        AccountManger.getInstance().getUserInfo().setMobile(phone);
                        ModifyPhoneActivity.this.finish();
                    } else {
                        ModifyPhoneActivity.this.showToast(response.msg);
                    }

                }
            }

            public void onFail(int errorCode, String errorMsg) {
                ModifyPhoneActivity.this.showToast(errorMsg);
            }
        });
    }

}
