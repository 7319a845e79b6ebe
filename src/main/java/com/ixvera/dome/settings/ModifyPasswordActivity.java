/*
 * Lets the user type a new password twice and submit it to the server, in one of two modes chosen
 * by the integer `type` read from the launch bundle. Type 1 is login-password mode: letters and
 * digits, 6 to 12 characters. Any other value is pay-password mode: 6 digits, sent together with
 * the phone and code from the bundle. Text watchers strip disallowed characters while typing, and
 * the submit handler validates both fields before posting through ProRequest. A successful
 * response shows a toast and finishes the screen.
 */
package com.ixvera.dome.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.dome.settings.presenter.ModifyPasswordPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.regex.Pattern;

public class ModifyPasswordActivity extends BaseActivity implements CommonBack<BaseResponse> {

    @BindView(R2.id.edt_modify_new_password)
    EditText edtModifyNewPassword;
    @BindView(R2.id.edt_modify_password)
    EditText edtModifyPassword;
    @BindView(R2.id.tv_modify_password_submit)
    TextView tvModifyPasswordSubmit;
    @BindView(com.ixvera.ui.base.R2.id.view_line)
    View viewLine;
    private ModifyPasswordPresenter presenter;

    private boolean isEyePassword = true;//默认隐藏密码


    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    /**
     * 1 = 修改密码，其他 = 修改支付密码
     */
    public int type = 0;

    /**
     * Phone and verification code taken from the bundle; only the pay-password request sends them.
     */
    private String mPhone;
    private String mCode;
    @Override
    protected void getBundleData(Bundle extras) {
        super.getBundleData(extras);
        // Bundle.getInt returns 0 when the "type" key is absent, so a launch without it falls into
        // the pay-password branch.
        mPhone = extras.getString("phone");
        type = extras.getInt("type");
        mCode = extras.getString("code");
    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance().getUserInfo();
        super.initPUserInfo();
    }

    /**
     * 修改密码 (登录密码)
     */
    public static final int MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY = 0x1;
    /**
     * Only MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY is tested; this value, like any type other
     * than 1, selects pay-password mode.
     */
    public static final int MODIFY_PASSWORD_ACTIVITY_PHONE_VERIFICATION_CODE_TYPE_KEY = 0x2;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ModifyPasswordPresenter(mActivity);
        // The same two EditTexts serve both modes, so hint, length cap, masking and character
        // filter are all set per mode here.
        if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
            initTitle("修改密码");
            edtModifyNewPassword.setHint("请输入新密码");
            // The 12-character cap, combined with the length-below-6 check on submit, keeps a
            // login password between 6 and 12 characters.
            edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtModifyPassword.setHint("请再次输入新密码");
            edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            addTextWatcher(edtModifyNewPassword);
            addTextWatcher(edtModifyPassword);
        } else {
            initTitle("修改支付密码");
            edtModifyNewPassword.setHint("请输入新支付密码");
            // Capping at 6 here, combined with the length-below-6 check on submit, means a pay
            // password must be exactly 6 characters.
            edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtModifyPassword.setHint("请再次输入新支付密码");
            edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            addTextWatcherNum(edtModifyNewPassword);
            addTextWatcherNum(edtModifyPassword);
        }
    }

    /**
     * 纯数字正则
     */
    private void addTextWatcherNum(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole text rather than the changed range, so pasted text is
                // filtered in one pass.
                String editable = evPwd.getText().toString();
                // Removes every non-digit; for example "12a3" becomes "123".
                String str = Pattern.compile("[^0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    // setText fires this watcher again, but on that pass the text already equals
                    // the filtered string, so it stops there; setSelection then puts the cursor at
                    // the end of the shorter text.
                    evPwd.setText(str);
                    evPwd.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 字母数字正则
     */
    private void addTextWatcher(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = evPwd.getText().toString();
                // Keeps only ASCII letters and digits; for example "ab_c1" becomes "abc1", and the
                // same re-entry reasoning as the digit watcher applies.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    evPwd.setText(str);
                    evPwd.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @OnClick(R2.id.tv_modify_password_submit)
    public void onViewClicked(View view) {
        // Guards on the view id even though the handler is bound only to the submit button.
        if (view.getId() == R.id.tv_modify_password_submit) {

            String pwd = edtModifyNewPassword.getText().toString();
            if (StringUtils.isEmpty(pwd)) {
                // Toasting the field's own hint makes the message match the current mode, such as
                // "请输入新支付密码" in pay mode.
                toast(edtModifyNewPassword.getHint().toString());
                return;
            }
            String ckPwd = edtModifyPassword.getText().toString();
            if (StringUtils.isEmpty(ckPwd)) {
                toast(edtModifyPassword.getHint().toString());
                return;
            }
            if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
                // The filter already caps the length at 12, so only the lower bound needs checking
                // here.
                if (pwd.length() < 6) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                }
                if (!InputCheckUtil.isLetterDigit(pwd)) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                }
                // Both fields are checked with isLetterDigit because the watchers filter typing
                // but the check runs again at submit time.
                if (!InputCheckUtil.isLetterDigit(ckPwd)) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                }
                if (!ckPwd.equals(pwd)) {
                    ToastUtils.show(mActivity, "两次输入的密码不一致");
                    return;
                }
                // Login-password request: sends only the new password, as a request body via
                // postBodyAsync, and treats isSucc() as success.
                ProRequest.get(ActivityUtils.getTopActivity())
                        .setUrl(SettingsRequestApi.getUrl("/api/user/editPassword"))
                        .addParam("password", pwd)
                        .build().postBodyAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            toast("修改成功");
                            // On success, routeFinshActivity is called with the route path before
                            // this screen calls finish().
                            routeFinshActivity("/settings/modifyPwd");
                            finish();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
            } else {
                // Because of the 6-character filter, this check only rejects input shorter than 6
                // digits.
                if (pwd.length() < 6) {
                    toast("支付密码必须6位");
                    return;
                }
                if (!pwd.equals(ckPwd)) {
                    toast("两次输入的密码不一致");
                    return;
                }
                // Pay-password request: posts the bundle's phone and code, the new password and a
                // fixed type of 6 via postAsync, and treats code == 1 as success.
                ProRequest.get(ActivityUtils.getTopActivity())
                        .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e1b6a9b68"))
                        .addParam("mobile", mPhone)
                        .addParam("code", mCode)
                        .addParam("pay_password", pwd).addParam("type", 6)
                        .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.code == 1) {
                            toast("修改成功");
                            finish();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
            }

        }
    }


    /**
     * CommonBack callbacks: success shows a toast and closes the screen, and an error shows the
     * returned message.
     */
    @Override
    public void getSucc(BaseResponse data) {
        ToastUtils.show(mActivity, "修改成功");
        finish();
    }

    @Override
    public void getError(int code, String error) {
        toast(error);
    }
}
