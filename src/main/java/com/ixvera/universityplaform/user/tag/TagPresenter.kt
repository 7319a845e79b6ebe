/*
 * Requests "/api/user/tag/page" asynchronously and passes the tag list to the CallBack. Each
 * outcome ends in one loadInfoComplete call: the list on success, or null when the response has no
 * data or the request fails. On failure, the error message is also shown in a toast.
 */
package com.ixvera.universityplaform.user.tag

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.TagList

class TagPresenter(var mActivity: Activity, var mCallBack: CallBack) {
    fun loadInfo() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/tag/page"))
            .build().getAsync(object :ICallback<MyBaseResponse<ArrayList<TagList>>>
            { override fun onSuccess(
                response: MyBaseResponse<ArrayList<TagList>>
            ) {
                if (response.data != null) {
                    mCallBack.loadInfoComplete(response.data)
                } else {
                    mCallBack.loadInfoComplete(null)
                }
            }

                // Failure still reports null, so the activity updates its empty-state views
                // instead of waiting.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadInfoComplete(null)
                }
            }
                )
    }
    /**
     * Implemented by TagActivity; a null argument means no list could be loaded.
     */
    interface CallBack {
        fun loadInfoComplete(data: ArrayList<TagList>?)
    }
}
