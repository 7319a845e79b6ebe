/*
 * Sends the network requests behind the collected-demand list: a paged fetch and a delete by id.
 * Results go back through CallBack. loadData always reports, passing null on failure so the caller
 * can close its refresh state. delete reports only when the server marks the response successful,
 * and otherwise just shows a message.
 */
package com.ixvera.universityplatform.task.my.collect.demand

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.ReleaseDemand
import com.ixvera.universityplatform.task.bean.ReleaseDemandRecord

class MyCollectDemandPresenter(private var mActivity: Activity, var mCallBack: CallBack) {

    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/collect/xq/page"))
            .addParam("current", page)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ReleaseDemand>> {

                override fun onSuccess(response: MyBaseResponse<ReleaseDemand>) {
                    // A missing data object gives null records, which the fragment treats as an
                    // empty page.
                    mCallBack.loadDataComplete(response.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    // Reporting null here lets the fragment finish its refresh or load-more
                    // spinner even when the request fails.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun delete(id: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/collect/del"))
            .addParam("id", id)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                    // deleteComplete is called only when isSucc is true, but the server message is
                    // shown either way.
                    if (response.isSucc) {
                        mCallBack.deleteComplete(id)
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                // No callback is made on a request failure, so the row stays in the list.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * The fragment implements this contract to receive page results and confirmed deletions.
     */
    interface CallBack {
        fun loadDataComplete(details: List<ReleaseDemandRecord>?)
        fun deleteComplete(id: String?)
    }
}
