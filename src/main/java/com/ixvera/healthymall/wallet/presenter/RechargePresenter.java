/*
 * Fetches the list of recharge amounts on offer and hands it to a CommonBack. Each call sends a
 * GET with group 0 and type 1, so the caller chooses nothing but the callback, and the request
 * runs against the Activity on top at call time.
 */
package com.ixvera.healthymall.wallet.presenter;

import android.app.Activity;

import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.healthymall.wallet.bean.RechargeBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class RechargePresenter {
    private Activity context;

    public RechargePresenter(Activity context){
         this.context = context;
    }

    /**
     * 获取充值面额
     */
    public void getRechargeMoney(CommonBack<List<RechargeBean>> commonBack){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(WalletRequestApi.getUrl("/api/v1/5cd2b4631e656"))
                .addParam("group",0)
                .addParam("type",1)
                .build().getAsync(new ICallback<MyBaseResponse<List<RechargeBean>>>() {
            @Override
            public void onSuccess(MyBaseResponse<List<RechargeBean>> response) {
                // A null commonBack is allowed; both results are then dropped.
                if (commonBack != null){
                    // response.data goes out as is, with no code check and no null check, so the
                    // caller must handle a missing list.
                    commonBack.getSucc(response.data);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (commonBack != null){
                    commonBack.getError(errorCode,errorMsg);
                }
            }
        });
    }
}
