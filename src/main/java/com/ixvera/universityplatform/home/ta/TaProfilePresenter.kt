/*
 * Sends four requests about one user: profile info, a page of services, follow and block. Each
 * outcome is reported to the CallBack given at construction. The activity serves as the request
 * context and the toast context, and it is finished when profile info comes back without data.
 * Each method only starts a request, results arrive later through the ICallback overrides, and
 * nothing is stored between calls.
 */
package com.ixvera.universityplatform.home.ta

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.home.bean.TaInfo
import com.ixvera.universityplatform.home.bean.TaServices
import com.ixvera.universityplatform.home.bean.TaServicesData

/**
 *  描述:个人信息管理
 */
class TaProfilePresenter(
        private var mActivity: Activity,
        var mCallBack: CallBack
) {

    /**
     * 信息
     */
    fun loadInfo(userId: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/serve/get/user/info"))
                .addParam("userId", userId)
                .build()
                .getAsync(object : ICallback<MyBaseResponse<TaInfo>> {
                    override fun onSuccess(response: MyBaseResponse<TaInfo>) {
                        // A response without data shows the server message and closes the screen
                        // without calling loadInfoComplete, so the callback only receives null
                        // from onFail.
                        if (response.data != null) {
                            mCallBack.loadInfoComplete(response.data)
                        } else {
                            ToastUtils.show(mActivity, response.msg)
                            mActivity.finish()
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                        // Unlike the empty-data case, a failed request keeps the activity open and
                        // passes null to the callback.
                        mCallBack.loadInfoComplete(null)
                    }
                })
    }

    /**
     * 数据
     */
    fun loadData(userId: String?, page: Int) {
        // "current" carries the page number. The records of that page go to loadDataComplete, and
        // any unsuccessful or failed request passes null without a toast, so the caller must treat
        // null as "no page".
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/serve/page"))
                .addParam("userId", userId)
                .addParam("current", page)
                .build()
                .getAsync(object : ICallback<MyBaseResponse<TaServices>> {
                    override fun onSuccess(response: MyBaseResponse<TaServices>) {
                        if (response.isSucc) {
                            mCallBack.loadDataComplete(response.data.records)
                        } else {
                            mCallBack.loadDataComplete(null)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * 关注
     */
    fun attentions(userId: String?) {
        // gzUserId names the user to follow, and the request is sent with postBodyAsync rather
        // than getAsync.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/need/relation/save"))
                .addParam("gzUserId", userId)
                .build()
                .postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        // attentionsComplete fires only on success, but the server message is
                        // shown either way. onFail only shows a toast and never calls back, so the
                        // caller is not told about errors.
                        if (response.isSucc) {
                            mCallBack.attentionsComplete()
                        }
                        ToastUtils.show(mActivity, response.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    /**
     * 拉黑
     */
    fun blackList(userId: String?) {
        // blackUserId names the user to block. This follows the same success, toast and failure
        // pattern as attentions and ends in blacklistComplete.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/user/black/save"))
                .addParam("blackUserId", userId)
                .build()
                .postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        if (response.isSucc) {
                            mCallBack.blacklistComplete()
                        }
                        ToastUtils.show(mActivity, response.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    /**
     * Implemented by the screen, with one method per request above. Only the two load methods
     * receive null, which signals failure.
     */
    interface CallBack {
        fun loadInfoComplete(data: TaInfo?)
        fun loadDataComplete(data: List<TaServicesData>?)
        fun attentionsComplete()
        fun blacklistComplete()
    }
}
