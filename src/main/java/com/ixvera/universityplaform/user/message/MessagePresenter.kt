/*
 * Requests the message tab's notice pages and unread counts, and hands each result to the CallBack
 * owner. loadData and loadDataServices share loadNews and differ only in the newsType they send
 * with the page number. loadFollows and loadleave share loadUnread, which asks for page 1 and uses
 * only the response's total. Every request is asynchronous, so results arrive later through the
 * matching CallBack method. A failed request shows the server's message as a toast in mActivity.
 */
package com.ixvera.universityplaform.user.message

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.FollowsMessage
import com.ixvera.universityplaform.user.bean.MessageInfo
import com.ixvera.universityplaform.user.bean.MessageInfoRecord
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/**
 * The message tab's rows: pages of the system (newsType "0") and service (newsType "1") notices,
 * and the unread counts of "followed me" and "commented on me" (the total of their unread page).
 */
class MessagePresenter(var mActivity: Activity, var mCallBack: CallBack) {

    fun loadData(page: Int) {
        loadNews(page, "0") { mCallBack.loadDataComplete(it) }
    }

    fun loadDataServices(page: Int) {
        loadNews(page, "1") { mCallBack.loadDataServicesComplete(it) }
    }

    fun loadFollows() {
        loadUnread("/api/news/read/page") { mCallBack.loadUnFollows(it) }
    }

    fun loadleave() {
        loadUnread("/api/news/ly/page") { mCallBack.loadUnLeave(it) }
    }

    /**
     * Delivers the page's records, or null when the body has no data. On failure it toasts the
     * error and also delivers null, so the caller's handler runs on both paths and null covers
     * both the empty and the failed case.
     */
    private fun loadNews(page: Int, newsType: String, complete: (List<MessageInfoRecord>?) -> Unit) {
        // page is sent unchanged as current, so the caller decides whether paging starts at 1.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/news/page"))
            .addParam("current", page)
            .addParam("newsType", newsType)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<MessageInfo?>> {
                override fun onSuccess(response: MyBaseResponse<MessageInfo?>) {
                    complete(response.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    complete(null)
                }
            })
    }

    /**
     * Only the first page's total is used, converted with toInt. A missing body or total becomes
     * 0, so a reported total of 7 arrives as 7 and an empty body arrives as 0. flage=1 is sent
     * with every call.
     */
    private fun loadUnread(path: String, complete: (Int) -> Unit) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(path))
            .addParam("current", 1)
            .addParam("flage", 1)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<FollowsMessage?>> {
                override fun onSuccess(response: MyBaseResponse<FollowsMessage?>) {
                    complete(response.data?.total?.toInt() ?: 0)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    interface CallBack {
        fun loadMessageComplete(data: List<ConversationInfo>?)
        fun loadDataComplete(data: List<MessageInfoRecord>?)
        fun loadMessageDetails(data: ConversationInfo?)
        fun loadDataServicesComplete(data: List<MessageInfoRecord>?)
        fun loadUnFollows(data: Int)
        fun loadUnLeave(data: Int)
    }
}
