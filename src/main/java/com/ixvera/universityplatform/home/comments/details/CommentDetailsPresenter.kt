/*
 * Makes the network requests behind a comment details screen and hands each result to the CallBack
 * given by the owning screen. Three GET requests load task details, a comment message's info and
 * one page of comments. Each reports through its own CallBack method, and passes null when the
 * response has no data or the request fails; on failure the error message is also toasted.
 * Submitting a comment is a POST that calls submitComplete only when the response carries data.
 * The Activity is used both to build every request and to show toasts.
 */
package com.ixvera.universityplatform.home.comments.details

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.home.bean.CommentDetails
import com.ixvera.universityplatform.home.bean.CommentDetailsRecord
import com.ixvera.universityplatform.home.bean.CommentsDetails
import com.ixvera.universityplatform.home.bean.TaskDetails

class CommentDetailsPresenter(
    private var mActivity: Activity,
    var mCallBack: CallBack
) {

    /**
     * Requests /api/serve/info for the given id and delivers the TaskDetails, or null, through
     * loadDataComplete.
     */
    fun loadInfo(taskId: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/info"))
            .addParam("id", taskId)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<TaskDetails>> {

                override fun onSuccess(response: MyBaseResponse<TaskDetails>) {
                    if (response.data != null) {
                        mCallBack.loadDataComplete(response.data)
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }

                // Even after a failure loadDataComplete still receives null, so the screen hears
                // back from both handlers.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }


    /**
     * Follows the loadInfo pattern for /api/serve/comment/msg/info, with results delivered through
     * loadDataComplete2.
     */
    fun loadInfoOrder(taskId: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/comment/msg/info"))
            .addParam("id", taskId)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<CommentsDetails>> {

                override fun onSuccess(response: MyBaseResponse<CommentsDetails>) {
                    if (response.data != null) {
                        mCallBack.loadDataComplete2(response.data)
                    } else {
                        mCallBack.loadDataComplete2(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete2(null)
                }
            })
    }

    /**
     * Loads one comment page for the serve id held in taskId; page is sent as current, and
     * serveCommentPid is sent as the parent comment id.
     */
    fun loadDataAllComment(serveCommentPid:String?,taskId: String?, page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/comment/page"))
            .addParam("serveId", taskId)
            .addParam("current", page)
            .addParam("serveCommentPid", serveCommentPid)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<CommentDetails>> {
                override fun onSuccess(response: MyBaseResponse<CommentDetails>) {
                    if (response.data != null) {
                        // Only the records list of the page object is forwarded; a response
                        // without data yields null rather than an empty list, so the receiver must
                        // handle both.
                        mCallBack.loadCommentDataComplete(response.data.records)
                    } else {
                        mCallBack.loadCommentDataComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadCommentDataComplete(null)
                }
            })
    }

    /**
     * 提交评论
     *
     * @param serveCommentPid 父评论id
     * @param serveId         发布id(发布id)
     * @param text            评论内容
     */
    fun submit(serveCommentPid: String?, serveId: String?, text: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/comment/fb"))
            .addParam("serveCommentPid", serveCommentPid)
            .addParam("serveId", serveId)
            .addParam("text", text)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                // submitComplete fires only when data is non-null, but the server's msg is toasted
                // in either case.
                override fun onSuccess(data: MyBaseResponse<Boolean>) {
                    if (data.data != null) {
                        mCallBack.submitComplete()
                    }
                    ToastUtils.show(mActivity, data.msg)
                }

                // A failure only toasts, and no CallBack method is called, so the caller gets no
                // completion signal.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Each load method reports through one of the first three functions, and submit reports
     * through submitComplete.
     */
    interface CallBack {
        fun loadDataComplete(data: TaskDetails?)
        fun loadDataComplete2(data: CommentsDetails?)
        fun loadCommentDataComplete(data: List<CommentDetailsRecord>?)
        fun submitComplete()
    }
}
