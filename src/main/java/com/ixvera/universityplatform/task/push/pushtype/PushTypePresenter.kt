/*
 * Fetches category lists over asynchronous GET requests and reports them to a CallBack, using the
 * Activity as the request context. loadData picks the endpoint: the plain list of demand
 * categories or the full list of service categories whose entries carry listCate. Both requests
 * send the character '1' as type, and a failure reaches the callback as null.
 */
package com.ixvera.universityplatform.task.push.pushtype

import android.app.Activity

import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.DemandMenu
import com.ixvera.universityplatform.task.bean.TaskServiceMenu

class PushTypePresenter(mActivity: Activity, mCallBack: CallBack) {
    private var mActivity = mActivity
    public var mCallBack = mCallBack

    interface CallBack {
        fun loadDemandData(data: ArrayList<DemandMenu>?)
        fun loadServiceData(data: ArrayList<TaskServiceMenu>?)
    }

    public fun loadData(isService: Boolean) {
        if (isService) {
            loadServicesData()
        } else {
            loadDemandData()
        }
    }

    private fun loadDemandData() {
        // The result arrives asynchronously, so mCallBack is invoked after this method has already
        // returned.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/category/class/list"))
            .addParam("type", '1')
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ArrayList<DemandMenu>>> {
                override fun onSuccess(response: MyBaseResponse<ArrayList<DemandMenu>>) {
                    mCallBack.loadDemandData(response.data)
                }

                // errorCode and errorMsg are dropped; the caller only sees null.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadDemandData(null)
                }
            })
    }

    private fun loadServicesData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/category/class/all/list"))
            .addParam("type", '1')
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ArrayList<TaskServiceMenu>>> {
                override fun onSuccess(response: MyBaseResponse<ArrayList<TaskServiceMenu>>) {
                    mCallBack.loadServiceData(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadServiceData(null)
                }
            })
    }
}
