/*
 * Sends the two network requests behind the release demand details screen and reports the results
 * to a CallBack, which the activity implements. loadData fetches the record by id and answers
 * through loadDataComplete on success and failure alike, passing null after a failure so the
 * screen can show its empty state. delete posts the id and calls deleteComplete only when the
 * response reports success; on a failure it only shows a toast, so the screen stays open.
 */
package com.ixvera.universityplatform.task.my.release.details.demand

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.ReleaseDemandDetails

class MyReleaseDemandDetailsPresenter(
    private var mActivity: Activity,
    var mCallBack: CallBack
) {
    interface CallBack {
        fun loadDataComplete(data: ReleaseDemandDetails?)
        fun deleteComplete()
    }
    
    fun loadData(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/need/get/info"))
            .addParam("id", id)
            .build().getAsync(object :  ICallback<MyBaseResponse<ReleaseDemandDetails>> {
            override fun onSuccess(result: MyBaseResponse<ReleaseDemandDetails>) {
                mCallBack.loadDataComplete(result.data)
            }
    
            override fun onFail(errorCode: Int, error: String) {
                // The error is shown before the callback receives null, so the user sees why the
                // details are empty.
                ToastUtils.showCustom(mActivity,error)
                mCallBack.loadDataComplete(null)
            }
            
        })
    }
    
    fun delete(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/need/del"))
            .addParam("id", id)
            .build().postBodyAsync(object :  ICallback<MyBaseResponse<Boolean>> {
            override fun onSuccess(result: MyBaseResponse<Boolean>) {
                // The response message is shown as a toast whether or not the delete succeeded.
                if (result.isSucc)mCallBack.deleteComplete()
                ToastUtils.show(mActivity,result.msg)
            }
    
            override fun onFail(errorCode: Int, error: String) {
                ToastUtils.show(mActivity,error)
            }

        })
    }
}
