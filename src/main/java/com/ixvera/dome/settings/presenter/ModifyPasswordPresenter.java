/*
 * Validates password form input on the client and posts it to the account service, reporting
 * results through a CommonBack and toasts shown on the held Activity. submitPassword sends a new
 * password and, on success, refreshes the cached user info. submitForgetPassword also sends a
 * phone number and a verification code. Each method stops at the first failed check with a toast
 * and sends nothing, so the server only receives input that passed every check.
 */
package com.ixvera.dome.settings.presenter;

import android.app.Activity;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;

public class ModifyPasswordPresenter {
    private Activity mActivity;

    public ModifyPasswordPresenter(Activity activity) {
        mActivity = activity;
    }


    public void submitPassword(String password, String confirmPassword, CommonBack<BaseResponse> mView) {
        // Checks run in order: empty new password, empty confirmation, then mismatch. For example,
        // "abc123" and "abc124" pass the first two and stop at the third.
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show(mActivity, "请输入新密码");
            return;
        }

        if (StringUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(mActivity, "请输入确认密码");
            return;
        }

        if (!password.equals(confirmPassword)) {
            ToastUtils.show(mActivity, "两次密码输入不一致");
            return;
        }

        // The two values are equal by this point, so both parameters carry the same password.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5da9ab4c4c7af"))
                .addParam("password_code", password)
                .addParam("password", confirmPassword)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // With a null mView nothing happens, not even the toast. With one present,
                        // getSucc runs before the code check, so it also receives rejected
                        // responses.
                        if (mView != null) {
                            mView.getSucc(data);
                            // Code 1 marks success here; any other code shows the server's msg.
                            if (data.code == 1) {
                                //刷新缓存
                                AccountManger.getInstance().setUserInfo(AccountManger.getInstance().getUserInfo());
                                ToastUtils.show(mActivity, "修改成功");
                            } else {
                                ToastUtils.show(mActivity, data.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Unlike onSuccess, this toast is shown even when there is no callback.
                        ToastUtils.show(mActivity, msg);
                        if (mView != null) {
                            mView.getError(code, msg);
                        }
                    }
                });
    }

    public void submitForgetPassword(String phoneStr, String codeStr, String password, String confirmPassword, CommonBack<BaseResponse> mView) {
        if (StringUtils.isEmpty(phoneStr)) {
            ToastUtils.show(mActivity, "请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(codeStr)) {
            ToastUtils.show(mActivity, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show(mActivity, "请输入密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(mActivity, "请输入密码");
            return;
        }

        // The empty checks come first, so this only sees non-empty input. "abc12" (length 5) stops
        // here, while "abc123" moves on to the character checks.
        if (password.length() < 6) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }

        if (!InputCheckUtil.isLetterDigit(password)) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }

        if (!InputCheckUtil.isLetterDigit(confirmPassword)) {
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
            return;
        }

        if (!password.equals(confirmPassword)) {
            ToastUtils.show(mActivity, "两次输入的密码不一致");
            return;
        }
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5caeeba9866aa"))
                .addParam("mobile", phoneStr)
                .addParam("code", codeStr)
                .addParam("password", password)
                .addParam("type", "2")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // There are no toasts here and no null check, so mView must be non-null.
                        // The caller decides what to show for success, for a server rejection
                        // (data.code and data.msg) or for a transport failure.
                        if (data.code == 1) {
                            mView.getSucc(data);
                        } else {
                            mView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mView.getError(code, msg);
                    }
                });

    }
}
