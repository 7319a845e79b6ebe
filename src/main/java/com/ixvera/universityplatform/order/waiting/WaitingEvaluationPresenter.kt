/*
 * Saves a new service comment by posting the order, bill and service ids, the comment text and the
 * score as a request body. Success is reported back through CallBack.
 */
package com.ixvera.universityplatform.order.waiting

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse

class WaitingEvaluationPresenter(private val mActivity: Activity, val mCallBack: CallBack) {

    interface CallBack {
        fun submitComplete()
    }


    fun submit(orderId: String?, score: String, serveBillId: String, serveId: String, content: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/serve/comment/save"))
                .addParam("serveCommentPid", "-1")
                .addParam("orderId", orderId)
                .addParam("serveBillId", serveBillId)
                .addParam("serveId", serveId)
                .addParam("text", content)
                .addParam("score", score)
                .build()
                .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                    override fun onSuccess(response: MyBaseResponse<Boolean>) {
                        // Without braces the if covers only the callback. The server message is
                        // toasted on success and failure alike, and on success this happens after
                        // the caller may already have finished.
                        if (response.isSucc)
                            mCallBack.submitComplete()
                        ToastUtils.show(mActivity, response.msg)
                    }

                    // On failure the callback is not invoked, so the screen stays open with its
                    // input intact.
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                    }

                })
    }

}
