/*
 * Fetches one demand's saved details for editing and reports them back through CallBack. loadData
 * sends a GET to /api/need/get/info with the id. On success or failure it calls loadDataComplete
 * once, passing null when the request fails.
 */
package com.ixvera.universityplatform.task.push.demand

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.ReleaseDemandDetails

class PushTaskDemandPresenter(private var mActivity: Activity, var mCallBack: CallBack) {

    fun loadData(id:String?) {

        val rqBaseRequest = ProRequest.get(mActivity)
        rqBaseRequest.setUrl(BaseRequestApi.getUrl("/api/need/get/info"))
        rqBaseRequest.addParam("id", id)

        rqBaseRequest.build().getAsync(object : ICallback<MyBaseResponse<ReleaseDemandDetails>> {
            override fun onSuccess(that: MyBaseResponse<ReleaseDemandDetails>) {
                mCallBack.loadDataComplete(that.data)
                that.isSucc
            }

            override fun onFail(what: Int, error: String) {
                ToastUtils.showCustom(mActivity, error)
                // Passing null still lets the fragment complete its edit-mode setup after the
                // error toast.
                mCallBack.loadDataComplete(null)
            }

        })
    }

    interface CallBack {
        fun loadDataComplete(releaseDemandDetails: ReleaseDemandDetails?)
    }

}
