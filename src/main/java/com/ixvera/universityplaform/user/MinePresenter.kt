/*
 * Fetches the signed-in user's profile and one page of their services, reporting each result to
 * the CallBack. Both requests run independently and can finish in either order, so the CallBack
 * must handle each result on its own.
 */
package com.ixvera.universityplaform.user

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.MineServices
import com.ixvera.universityplaform.user.bean.MineServicesData
import com.ixvera.universityplaform.user.bean.UserInfoDetails

/**
 * The Mine tab's header (the signed-in user's profile) and the user's own services, page by page.
 * Failures toast and still report null, so the tab ends its refresh.
 */
class MinePresenter(var mActivity: Activity, var mCallBack: CallBack) {

    fun loadInfo() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/userInfo"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<UserInfoDetails?>> {
                override fun onSuccess(response: MyBaseResponse<UserInfoDetails?>) {
                    // A successful request whose data is null is passed on as null too, with no
                    // toast.
                    mCallBack.loadInfoComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadInfoComplete(null)
                }
            })
    }

    /**
     * page is sent as the "current" query parameter, e.g. loadService(2) asks for current=2.
     */
    fun loadService(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/my/serve/page"))
            .addParam("current", page)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<MineServices?>> {
                override fun onSuccess(response: MyBaseResponse<MineServices?>) {
                    // Null data or null records both give null; otherwise a new mutable copy of
                    // the records, so an empty page is an empty list, not null.
                    mCallBack.loadServicesComplete(response.data?.records?.toMutableList())
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadServicesComplete(null)
                }
            })
    }

    interface CallBack {
        fun loadInfoComplete(data: UserInfoDetails?)

        fun loadServicesComplete(data: MutableList<MineServicesData>?)
    }
}
