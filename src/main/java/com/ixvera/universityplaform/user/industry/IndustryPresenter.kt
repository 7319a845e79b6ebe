/*
 * Fetches the industry list from /api/trade/list with a GET request and passes it to
 * CallBack.loadDataComplete. A failure shows a toast and still calls loadDataComplete, with null,
 * so the screen can stop refreshing.
 */
package com.ixvera.universityplaform.user.industry

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.Industry

class IndustryPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * 获取行业
     *
     * @param schoolName
     */
    fun loadData(schoolName: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/trade/list"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ArrayList<Industry>>> {
                override fun onSuccess(response: MyBaseResponse<ArrayList<Industry>>) {
                    // response.data is passed on without checking isSucc.
                    mCallBack.loadDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    // null tells the activity the load failed; it then clears the list and shows
                    // the empty text.
                    mCallBack.loadDataComplete(null)
                }
            })
    }


    /**
     * Implemented by IndustryActivity.
     */
    interface CallBack {
        fun loadDataComplete(data: ArrayList<Industry>?)
    }

}
