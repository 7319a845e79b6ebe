/*
 * Builds paged GET search requests for the activity and reports the results through CallBack.
 * loadData sends mode 2 to the demand endpoint and every other mode to the service endpoint, and
 * each path answers its own callback method. Failures are passed on as null, so the activity can
 * treat them as an empty page and still close its refresh state.
 */
package com.ixvera.universityplatform.task.search

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.DemandHelp
import com.ixvera.universityplatform.task.bean.SearchServicesResult

class SearchResultPresenter(private var mActivity: Activity, var mCallBack: CallBack) {


    fun loadData(mOriginalType: Int, page: Int, key: String) {
        if (mOriginalType == 2) {
            loadDemandData(page, key)
        } else {
            loadServicesData(mOriginalType, page, key)
        }
    }

    private fun loadServicesData(mOriginalType: Int, page: Int, key: String) {
        var builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/serve/page"))
        // Mode 3 sends searchType "1" and the other modes send "0"; page goes as current and the
        // key as searchName.
        builder.addParam("searchType", if (mOriginalType == 3) "1" else "0")
        builder.addParam("current", page)
        builder.addParam("searchName", key)
        builder.build().getAsync(object : ICallback<MyBaseResponse<SearchServicesResult?>> {
            // Unlike the demand path, response.data is passed on without checking isSucc.
            override fun onSuccess(response: MyBaseResponse<SearchServicesResult?>) {
                mCallBack.loadDataServicesComplete(response.data)
            }

            // Shows the error message as a toast before reporting null.
            override fun onFail(errorCode: Int, errorMsg: String) {
                ToastUtils.showCustom(mActivity,errorMsg)
                mCallBack.loadDataServicesComplete(null)
            }
        })
    }

    private fun loadDemandData(page: Int, key: String?) {
        var builder = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/need/tj/page"))
        builder.addParam("current", page)
        // key always arrives non-null from loadData, so needName is sent even when it is "".
        key?.let {
            builder.addParam("needName", key)
        }
        builder.build().getAsync(object : ICallback<MyBaseResponse<DemandHelp?>> {
            override fun onSuccess(response: MyBaseResponse<DemandHelp?>) {
                // A response not flagged as successful is reported as null, the same as a failed
                // request, and no toast is shown.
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

    /**
     * Implemented by SearchResultActivity: loadDataServicesComplete receives service and user
     * results, and loadData receives demand results.
     */
    interface CallBack {
        fun loadDataServicesComplete(details: SearchServicesResult?)
        fun loadData(data: DemandHelp?)
    }
}
