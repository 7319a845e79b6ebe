/*
 * Fetches one page of comments from the server and hands its records to a callback. Each outcome
 * of the request ends in one loadDataComplete call: with the records on success, or with null when
 * the response has no data or the request fails. On failure, the error message is also shown as a
 * toast.
 */
package com.ixvera.universityplatform.home.comments

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.home.bean.AllComments
import com.ixvera.universityplatform.home.bean.ServeCommentUser

class AllCommentsPresenter(private var mActivity: Activity,var mCallBack: CallBack) {
    interface CallBack {
        fun loadDataComplete(data: MutableList<ServeCommentUser>?)

    }

    /**
     * Sends taskId as serveId, page as current and userId as serveCommentPid.
     */
    fun loadData(userId: String?, taskId: String?, page: Int) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/serve/comment/comment/page"))
            .addParam("serveId", taskId)
            .addParam("current", page)
            .addParam("serveCommentPid", userId)
            .build()
            .getAsync(object: ICallback<MyBaseResponse<AllComments>> {
                override fun onSuccess(result: MyBaseResponse<AllComments>) {
                    // A missing data body and a missing records list both reach the callback as
                    // null.
                    result.data?.let {
                        mCallBack.loadDataComplete(it.records?.toMutableList())
                    }?: let {
                        mCallBack.loadDataComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg);
                    mCallBack.loadDataComplete(null)
                }
            })
    }
}
