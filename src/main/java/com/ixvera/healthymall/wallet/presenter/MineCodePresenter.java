/*
 * Asks the server to send a verification code for binding an Alipay account and passes the Boolean
 * reply to the caller's CommonBack. The request carries no parameters, and each call posts a fresh
 * one using the Activity from the constructor.
 */
package com.ixvera.healthymall.wallet.presenter;

import android.app.Activity;

import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;

public class MineCodePresenter {

    private Activity mActivity;

    public MineCodePresenter(Activity activity) {
        mActivity = activity;
    }

    /**
     * mView must be non-null, as both callbacks call it without a check.
     */
    public void codeRequest(CommonBack<MyBaseResponse<Boolean>> mView){
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/ali/pay/bind/alipay/send/code"))
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Boolean> response) {
                        mView.getSucc(response);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        mView.getError(errorCode,errorMsg);

                    }
                });
    }
}
