/*
 * Makes the network calls behind the follows screen and reports back through `CallBack`.
 * `loadData` requests one page, using the `current` parameter, from either the fans endpoint or
 * the follows endpoint. It hands the records, or `null`, to `loadDataComplete`. `submit` posts the
 * tapped user's id to the relation-save endpoint. It calls `submitComplete` only when the response
 * reports success, and it shows the server message as a toast in every case.
 */
package com.ixvera.universityplaform.user.follows

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.Follows
import com.ixvera.universityplaform.user.bean.FollowsRecord

class FollowsPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    fun loadData(page: Int, isFans: Boolean) {
        // `isFans` selects the fans list path, and otherwise the follows list path.
        val author = if (isFans) "/api/need/relation/my/fs/page" else "/api/need/relation/my/page"
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(author))
                .addParam("current", page)
                .build()
                .getAsync(object : ICallback<MyBaseResponse<Follows>> {
                    override fun onSuccess(response: MyBaseResponse<Follows>?) {
                        // Passes `null` when the response, its `data` or its `records` is missing;
                        // the activity treats that the same as an empty page.
                        mCallBack.loadDataComplete(response?.data?.records?.toMutableList())
                    }

                    // On failure a toast is shown, and the callback receives null.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.showCustom(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    fun submit(gzUserId: String) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/need/relation/save"))
                .addParam("gzUserId", gzUserId)
                .build()
                .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                    override fun onSuccess(response: MyBaseResponse<Boolean>?) {
                        // Only an explicit `isSucc == true` triggers the reload. A null response
                        // or a false flag just shows the message, which may itself be null.
                        if (response?.isSucc == true)
                            mCallBack.submitComplete()
                        ToastUtils.showCustom(mActivity, response?.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // A network failure only shows a toast; the list is not reloaded, so the
                        // badges keep their previous state.
                        ToastUtils.showCustom(mActivity, errorMsg)
                    }
                })
    }

    interface CallBack {

        fun loadDataComplete(data: MutableList<FollowsRecord>?)

        fun submitComplete()
    }
}
