/*
 * Sends the two server requests behind the details screen: a GET of a service's details by id and
 * a delete posted as a body. Each outcome is reported to the CallBack, and both requests use the
 * activity as the context for their toasts.
 */
package com.ixvera.universityplatform.task.my.release.details.task

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.ReleaseTaskDetails

class MyReleaseTaskDetailsPresenter(private val mActivity: Activity, var mCallBack: CallBack) {
    fun loadData(id: String?){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/get/info"))
            .addParam("id",id)
            .build().getAsync(object : ICallback<MyBaseResponse<ReleaseTaskDetails>?> {
                override fun onSuccess(response: MyBaseResponse<ReleaseTaskDetails>?) {
                    mCallBack.loadDataComplete(response!!.data)
                }

                // A failure still calls back, with null, so the screen settles into its empty
                // state.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun delete(id:String?){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/del"))
            .addParam("id", id)
            .build().postBodyAsync(object : ICallback<MyBaseResponse<Boolean>?> {
                override fun onSuccess(response: MyBaseResponse<Boolean>?) {
                    // deleteComplete runs only when isSucc is true, while the server's message is
                    // toasted in either case.
                    if (response!!.isSucc) {
                        mCallBack.deleteComplete()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                // On a failed request only a toast appears, and the screen stays open.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    interface CallBack{
        fun loadDataComplete(data: ReleaseTaskDetails?)

        fun deleteComplete()

    }

}
