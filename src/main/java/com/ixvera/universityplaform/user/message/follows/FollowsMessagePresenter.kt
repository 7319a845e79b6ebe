/*
 * Issues the network requests for the follow/message screen and reports results to a CallBack.
 * loadData picks an endpoint by isFollows, asks for the given page and returns the records, or
 * null, through loadDataComplete. saveNum posts a record id and ignores the outcome.
 */
package com.ixvera.universityplaform.user.message.follows

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.FollowsMessage
import com.ixvera.universityplaform.user.bean.FollowsMessageRecord

class FollowsMessagePresenter(var mActivity: Activity, var mCallBack: CallBack) {


    /**
     * loadDataComplete is invoked on both success and failure, so the caller can always close its
     * refresh state.
     */
    interface CallBack {
        fun submitComplete()
        fun loadDataComplete(data: MutableList<FollowsMessageRecord>?)
    }

    /**
     * Posts the id as newsId. Both callbacks are empty, so neither success nor failure reaches the
     * UI.
     */
    fun saveNum(not: String){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/news/save"))
            .addParam("newsId", not)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(response: MyBaseResponse<Boolean?>?) {

                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                }
            })
    }

    /**
     * The page is sent as "current"; only the endpoint differs between the two modes.
     */
    fun loadData(page: Int, isFollows: Boolean) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(if (isFollows) "/api/news/read/page" else "/api/news/ly/page"))
            .addParam("current", page)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<FollowsMessage?>> {
                override fun onSuccess(response: MyBaseResponse<FollowsMessage?>?) {
                    // A null response, data or records all arrive as null, which the activity
                    // treats as an empty page.
                    mCallBack.loadDataComplete(response?.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // On failure a toast is shown, and loadDataComplete receives null.
                    ToastUtils.showCustom(mActivity,errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }
}
