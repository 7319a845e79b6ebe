/*
 * Wraps three pay-password requests: checking a password, setting one, and updating one with a
 * type and a code. Each method posts one request with no client-side validation and forwards the
 * parsed response or the failure to the given CommonBack, skipping the callback when it is null.
 * No result codes are inspected here, so callers must read success or failure from the bean they
 * receive.
 */
package com.ixvera.dome.settings.presenter;

import android.app.Activity;

import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.dome.settings.bean.CheckPayPassBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;

public class PayPasswordPresenter {
    private Activity context;

    public PayPasswordPresenter(Activity context) {
        this.context = context;
    }

    //校验支付密码
    public void checkPayPassword(String pay_password, CommonBack<CheckPayPassBean> mView) {
        // The response parses into CheckPayPassBean, and any parsed response goes to getSucc
        // whatever the server's verdict inside it.
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e1b6a9b68"))
                .addParam("pay_password", pay_password)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean data) {
                        if (mView != null) {
                            mView.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mView != null) {
                            mView.getError(code, msg);
                        }
                    }
                });
    }

    public void setPayPassword(String setPayPassword, CommonBack<BaseBean> mCommonBack) {
        // The value is sent under set_pay_password. As with the check, success and failure are
        // told apart only by whether a parsed response or onFail arrives.
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e0271835d"))
                .addParam("set_pay_password", setPayPassword)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (mCommonBack != null) {
                            mCommonBack.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mCommonBack != null) {
                            mCommonBack.getError(code, msg);
                        }
                    }
                });
    }

    public void updatePayPassword(String pay_password, String new_pay_password, String type, String code, CommonBack<BaseBean> mCommonBack) {
        // The current and new passwords are sent together with type and code, all passed through
        // unchanged.
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69dfd20a8c5"))
                .addParam("new_pay_password", new_pay_password)
                .addParam("pay_password", pay_password)
                .addParam("type", type)
                .addParam("code", code)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (mCommonBack != null) {
                            mCommonBack.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mCommonBack != null) {
                            mCommonBack.getError(code, msg);
                        }
                    }
                });

    }
}
