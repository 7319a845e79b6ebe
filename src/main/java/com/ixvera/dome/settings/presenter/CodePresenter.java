/*
 * Requests and checks a verification code, choosing the endpoint from a type string and reporting
 * the outcome back to an ICodeView. The view must also be the Activity used for requests and
 * toasts, because the constructor casts it to one. codeRequest and checkCode map type values the
 * same way, each to its own pair of endpoints.
 */
package com.ixvera.dome.settings.presenter;

import android.app.Activity;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.http.MyBaseResponse;

public class CodePresenter implements ICodeImpl {

    private ICodeView mView;
    private Activity mActivity;

    public CodePresenter(ICodeView mView) {
        this.mView = mView;
        // Throws ClassCastException unless the ICodeView implementation is an Activity.
        this.mActivity = (Activity) mView;
    }

    @Override
    public void codeRequest(String mobile, String type) {
        // Type "2" or "6" picks the edit endpoint and "4" picks the old one. Any other value
        // leaves url empty, and the request is still sent.
        String url = "";
        if (type.equals("2") || type.equals("6")) {
            url = "/api/user/edit/send/code";
        }
        if (type.equals("4")) {
            url = "/api/user/old/send/code";
        }
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl(url))
                .build().postAsync(true, new ICallback<MyBaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Boolean> data) {
                        // A parsed response that is not successful shows its message instead of
                        // notifying the view, so the view only hears about success.
                        if (data.isSucc()) {
                            mView.getCodeResponse();
                        } else {
                            ToastUtils.show(mActivity, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void checkCode(String mobile, String code, String type) {
        //校验验证码
        String url = "";
        if (type.equals("2") || type.equals("6")) {
            url = "/api/user/yz/code";
        }
        if (type.equals("4")) {
            url = "/api/user/old/code";
        }
        // Posts the code parameter. The whole response reaches the view whatever its status, so
        // checkCodeResponse must inspect it.
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl(url))
                .addParam("code", code)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (mView != null) {
                    mView.checkCodeResponse(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

}
