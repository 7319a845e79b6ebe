/*
 * Sends the demand fragment's network requests, a paged listing and a delete, each choosing its
 * endpoint by isCollect. Both requests run asynchronously and report through CallBack. A failed
 * listing shows a toast and passes null, so the fragment still ends its refresh or load-more
 * state. A delete calls deleteComplete only when the server marks it successful, and a toast is
 * shown in every case.
 */
package com.ixvera.universityplatform.task.my.release.demand

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.ReleaseDemand
import com.ixvera.universityplatform.task.bean.ReleaseDemandRecord

class MyReleaseDemandPresenter(
    private var mActivity: Activity,
    var isCollect: Boolean,
    var mCallBack: CallBack
) {

    /**
     * The page number is passed as the "current" parameter. The endpoint lists collected demands
     * or the user's own, depending on isCollect.
     */
    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(
                BaseRequestApi.getUrl(
                    if (isCollect) {
                        "/api/user/collect/xq/page"
                    } else {
                        "/api/need/my/page"
                    }
                )
            )
            .addParam("current", page)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ReleaseDemand>> {
                override fun onSuccess(response: MyBaseResponse<ReleaseDemand>) {
                    // If data or records is missing, null is passed on and the fragment treats it
                    // as an empty page.
                    mCallBack.loadDataComplete(response.data?.records?.toMutableList())
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Removes either a released demand or a collection entry, sending the id as a parameter.
     */
    fun delete(id: String) {
        val url = if (!isCollect) {
            "/api/need/del"
        } else {
            "/api/user/collect/del"
        }
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(url))
            .addParam("id", id)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    // Only a successful response removes the row, but the server message is
                    // toasted either way.
                    if (response.isSucc) {
                        mCallBack.deleteComplete(id)
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Implemented by MyReleaseDemandFragment, which receives listing results and confirmed
     * deletions.
     */
    interface CallBack {
        fun loadDataComplete(details: MutableList<ReleaseDemandRecord>?)
        fun deleteComplete(id: String?)
    }
}
