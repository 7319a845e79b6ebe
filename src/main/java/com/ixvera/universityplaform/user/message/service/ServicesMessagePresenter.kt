/*
 * Sends the screen's three network requests and reports results through CallBack. loadData always
 * answers with loadDataComplete, so the caller can settle its refresh state either way.
 * loadGroupOrderId answers with loadDataChatComplete only when the response is marked successful
 * and carries a binding; otherwise it just shows a toast. saveNum does not wait for or act on its
 * outcome.
 */
package com.ixvera.universityplaform.user.message.service

import android.app.Activity
import android.util.Log
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.MessageInfo
import com.ixvera.universityplaform.user.bean.MessageInfoRecord
import com.tencent.qcloud.tuicore.bean.GroupBindId
import com.google.gson.Gson

/**
 *  服务通知消息
 */
class ServicesMessagePresenter(var mActivity: Activity, var mCallBack: CallBack) {
    /**
     * Requests one page of newsType "1", with "current" as the 1-based page. On failure a toast
     * is shown and the callback receives null.
     */
    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/news/page"))
            .addParam("current", page)
            .addParam("newsType", "1")
            .build()
            .getAsync(object : ICallback<MyBaseResponse<MessageInfo?>> {
                override fun onSuccess(data: MyBaseResponse<MessageInfo?>) {
                    // A missing response body or missing records both yield null, which the
                    // activity treats as an empty page.
                    mCallBack.loadDataComplete(data.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    // Called even on failure, so the list screen stops its refresh animation and
                    // rolls back its page.
                    mCallBack.loadDataComplete(null)
                }
            })
    }
    /**
     * 查询群聊信息
     */
    fun loadGroupOrderId(objId: String,type:String) {
        val url = "/api/user/msg/type/get/info"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(url))
            .addParam("objId", objId)
            .addParam("type", type)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<GroupBindId?>> {
                override fun onSuccess(data: MyBaseResponse<GroupBindId?>) {
                    val groupBindId =  data.data
                    // Both the success flag and a non-null body are needed. A successful reply
                    // without data also ends in a toast showing its msg.
                    if (data.isSucc && groupBindId != null) {
                        Log.i("TUIGroupChatFragment", Gson().toJson(groupBindId))
                        mCallBack.loadDataChatComplete(groupBindId)
                    } else {
                        ToastUtils.show(mActivity,data.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity,errorMsg)
                }
            })

    }

    /**
     * The argument is sent as newsId and posted with callbacks that do nothing, so success and
     * failure both go unnoticed.
     */
    fun saveNum(page: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/news/save"))
            .addParam("newsId", page)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onFail(errorCode: Int, errorMsg: String) {

                }

                override fun onSuccess(data: MyBaseResponse<Boolean>) {

                }
            })
    }
    /**
     * Implemented by the list activity; loadDataComplete comes once per loadData call.
     */
    interface CallBack {
        fun loadDataComplete(data:  MutableList<MessageInfoRecord>?)
        fun loadDataChatComplete(data: GroupBindId?)
    }
}
