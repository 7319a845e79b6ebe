/*
 * Sends one request that binds a payout account for the user, built from whichever of the given
 * fields are present, and hands the reply to a CommonBack. Each call builds and posts its own
 * request with the Activity given to the constructor, so calls share no other state and need no
 * order.
 */
package com.ixvera.healthymall.wallet.presenter;

import android.app.Activity;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.interfaces.CommonBack;

import java.util.ArrayList;

public class BindingAccPresenter {

    private Activity mActivity;

    public BindingAccPresenter(Activity activity) {
        mActivity = activity;
    }

    /**
     * 绑定支付宝、微信账号
     *
     * @param alipayName 支付宝名字
     * @param fileId     文件ID
     * @param type       账号类型
     * @param code       验证码
     * @param wxAccount  微信号
     */
    public void getBindingAcc(String alipayName, ArrayList<String> fileId, String type,
                              String code, String wxAccount, CommonBack<BaseResponse> commonBack) {

        ProRequest.RequestBuilder rd = ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/ali/pay/bind/save"));
        // Values that StringUtils.isEmpty reports as empty are left out of the request rather than
        // sent blank; the same rule holds for type, code and wxAccount below.
        if (!StringUtils.isEmpty(alipayName)) {
            rd.addParam("alipayName", alipayName);
        }

        // The list is skipped only when null; an empty list is still added as the fileId
        // parameter.
        if (fileId != null) {
            rd.addParam("fileId", fileId);
        }

        if (!StringUtils.isEmpty(type)) {
            rd.addParam("type", type);
        }

        if (!StringUtils.isEmpty(code)) {
            rd.addParam("code", code);
        }

        if (!StringUtils.isEmpty(wxAccount)) {
            rd.addParam("wxAccount", wxAccount);
        }
        // A null commonBack is allowed here: both outcomes are then dropped without notice, since
        // each callback checks it first.
        rd.build().postBodyAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                if (commonBack != null) {
                    commonBack.getSucc(bean);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (commonBack != null) {
                    commonBack.getError(errorCode, errorMsg);
                }
            }
        });
    }
}
