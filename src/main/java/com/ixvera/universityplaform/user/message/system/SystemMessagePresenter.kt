/*
 * Sends the network requests for the system message screen and hands results back through
 * CallBack. loadData asks for one page of newsType 0, passed as current, and calls
 * loadDataComplete with the records. saveNum posts a news id to the save endpoint and ignores both
 * outcomes. Neither method returns a result, and answers arrive asynchronously.
 */
package com.ixvera.universityplaform.user.message.system

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.MessageInfo
import com.ixvera.universityplaform.user.bean.MessageInfoRecord

class SystemMessagePresenter(var mActivity: Activity, var mCallBack: SystemMessagePresenter.CallBack) {

    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/news/page"))
            .addParam("current", page)
            .addParam("newsType", "0")
            .build()
            .getAsync(object : ICallback<MyBaseResponse<MessageInfo>> {
                override fun onSuccess(response: MyBaseResponse<MessageInfo>) {
                    // If response.data is null, null is reported, which the activity treats the
                    // same way as a failure.
                    mCallBack.loadDataComplete(response.data?.records)
                }

                // A failure shows a toast, then reports null, which the activity treats as an empty
                // page.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity,errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Neither outcome reaches the caller or the user.
     */
    fun saveNum(page: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/news/save"))
            .addParam("newsId", page)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                }
            })
    }



    /**
     * Implemented by SystemMessageActivity, and loadDataComplete is called once for each loadData,
     * on success or failure.
     */
    interface CallBack {
        fun loadDataComplete(data: MutableList<MessageInfoRecord>?)
    }
}
