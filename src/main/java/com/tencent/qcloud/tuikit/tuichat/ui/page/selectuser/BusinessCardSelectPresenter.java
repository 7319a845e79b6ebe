/*
 * Issues the two network requests behind the user select screen and reports their results to a
 * CallBack. loadData fetches one page of relation records, and loadInfo fetches a single user's
 * info. Both requests are asynchronous and report only through the callback passed to the
 * constructor. List failures come back as a null list, while info failures show a toast and never
 * reach the callback.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.selectuser;

import android.app.Activity;

import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.tencent.qcloud.tuicore.TimAppConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.Follows;
import com.ixvera.universityplatform.home.bean.TaInfo;

import java.util.List;

public class BusinessCardSelectPresenter {
    private Activity mActivity;
    private CallBack mCallBack;

    public BusinessCardSelectPresenter(Activity activity, CallBack callBack) {
        this.mActivity = activity;
        this.mCallBack = callBack;
    }

    /**
     * The page is sent as "current". A transport failure, an unsuccessful response or missing data
     * reports null.
     */
    public void loadData(int page) {
        ProRequest.get(mActivity).setUrl(TimAppConfig.getUrl("/api/need/relation/my/to/page"))
                .addParam("current", page).build().getAsync(new ICallback<MyBaseResponse<Follows>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Follows> data) {
                        // Success requires both the success flag and a non-null body. Whatever
                        // getRecords returns is passed on, and the activity treats a null list as
                        // empty.
                        if (data.isSucc() && data.data != null) {
                            mCallBack.loadDataComplete(data.data.getRecords());
                        } else {
                            mCallBack.loadDataComplete(null);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        mCallBack.loadDataComplete(null);
                    }
                });
    }

    public void loadInfo(String userId) {
        ProRequest.get(mActivity).setUrl(TimAppConfig.getUrl("/api/serve/get/user/info"))
                .addParam("userId", userId).build().getAsync(new ICallback<MyBaseResponse<TaInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TaInfo> data) {
                        // Only a successful response that carries data completes the flow. In any
                        // other case the response message is shown as a toast and the callback is
                        // not called.
                        if (data.isSucc() && data.data != null) {
                            mCallBack.loadInfoComplete(data.data);
                        } else {
                            ToastUtils.show(mActivity, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // A transport failure shows the error message as a toast, and no callback
                        // is made.
                        ToastUtils.show(mActivity, errorMsg);
                    }
                });
    }

    /**
     * Implemented by the select activity. loadDataComplete receives null for any failed list load,
     * and loadInfoComplete is called only with non-null data.
     */
    interface CallBack {
        void loadDataComplete(List<Follows.FollowsRecord> follows);

        void loadInfoComplete(TaInfo data);
    }


}
