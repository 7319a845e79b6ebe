/*
 * Asynchronously requests one page of a category's demands from /api/need/page and hands the
 * result to the CallBack given to the constructor. Every outcome reaches the callback: a
 * successful response passes its data, while an unsuccessful response or a network failure passes
 * null, so the caller can always end its loading state.
 */
package com.ixvera.universityplatform.task.demand.classify

import android.app.Activity

import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.DemandHelp

class DemandClassifyPresenter(private val mActivity: Activity, var mCallBack: CallBack) {


    interface CallBack {
        fun loadData(data: DemandHelp?)
    }

    /**
     * 分页加载分类下的需求列表
     *
     * @param page
     */
    fun loadData(page: Int, categoryClassId: String, needName: String?) {
        var builder = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/need/page"))

        builder.addParam("current", page)
        // needName is sent only when it is not null, so calls made before any search ask for the
        // whole category.
        if (needName != null) {
            builder.addParam("needName", needName)
        }
        builder.addParam("categoryClassId", categoryClassId)

        builder.build().getAsync(object : ICallback<MyBaseResponse<DemandHelp?>> {
            override fun onSuccess(response: MyBaseResponse<DemandHelp?>) {
                if (response.isSucc) {
                    mCallBack.loadData(response.data)
                } else {
                    mCallBack.loadData(null)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                mCallBack.loadData(null)
            }
        })
    }

}
