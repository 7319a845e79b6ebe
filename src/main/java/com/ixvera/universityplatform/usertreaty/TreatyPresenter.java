/*
 * Fetches one system config entry by its code with an asynchronous GET to /api/config/info/code,
 * then passes the entry to the IAgreementView given for that call. The activity held here is only
 * used to build each request.
 */
package com.ixvera.universityplatform.usertreaty;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.SystemConfigBean;
import com.ixvera.ui.base.http.MyBaseResponse;

public class TreatyPresenter {

    private final Activity mActivity;

    public TreatyPresenter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void getConfig(String code, IAgreementView view) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/config/info/code"))
                .addParam("code", code)
                .build()
                .getAsync(new ICallback<MyBaseResponse<SystemConfigBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<SystemConfigBean> response) {
                        // Failed and empty responses stop here without notice, so the view is only
                        // ever called with non-null data.
                        if (response == null || response.data == null) return;
                        view.agreementCallBack(response.data);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }

}
