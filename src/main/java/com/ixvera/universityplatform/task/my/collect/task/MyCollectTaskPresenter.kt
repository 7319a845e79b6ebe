/*
 * Sends the network requests that page through the user's collected tasks and delete one of them,
 * and reports each result to the CallBack passed in at construction. loadData always ends in
 * loadDataComplete, and a failure shows a toast first and then passes null. delete calls
 * deleteComplete only when the server reports success, and it shows the server's message either
 * way.
 */
package com.ixvera.universityplatform.task.my.collect.task

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.ReleaseTask2
import com.ixvera.universityplatform.task.bean.ReleaseTaskRecord2

class MyCollectTaskPresenter(private var mActivity: Activity, var mCallBack: CallBack){
    interface CallBack{
        fun loadDataComplete(details: MutableList<ReleaseTaskRecord2>?)
        fun deleteComplete(id: String?)
    }

    public fun loadData(page: Int) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/user/collect/page"))
                .addParam("current", page)
                .build()
                .getAsync(object :
                        ICallback<MyBaseResponse<ReleaseTask2>> {
                    override fun onSuccess(response: MyBaseResponse<ReleaseTask2>) {
                        // If data or records is missing, the chain gives null, and the fragment
                        // treats that as an empty page.
                        mCallBack.loadDataComplete(response.data?.records?.toMutableList())
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.showCustom(mActivity, errorMsg)
                        // Failures are reported too, so the refresh or load-more indicator still
                        // finishes.
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    public fun delete(id: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/user/collect/del"))
                .addParam("id", id)
                .build()
                .postBodyAsync(object :
                        ICallback<MyBaseResponse<Boolean>> {
                    override fun onSuccess(response: MyBaseResponse<Boolean>) {
                        if (response.isSucc){
                            // The method hands back the id it was given, so the caller can find
                            // the row to remove.
                            mCallBack.deleteComplete(id)
                        }
                        ToastUtils.show(mActivity, response.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }
}
