/*
 * Loads the list of tabs under one category from "/api/category/class/cate/list", sending the id
 * as categoryClassId. The tabs, or null after a failed request, go to the CallBack's
 * loadDataComplete.
 */
package com.ixvera.universityplatform.home.classfiy

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.home.bean.ClasslyTab

class ClassifyPresenter(private var mActivity: Activity, var mCallBack: CallBack) {


    fun loadData(id: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/category/class/cate/list"))
            .addParam("categoryClassId", id)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ArrayList<ClasslyTab>?>> {
                override fun onSuccess(response: MyBaseResponse<ArrayList<ClasslyTab>?>) {
                    // The callback fires only when isSucc is true. Otherwise no call is made.
                    if (response.isSucc) {
                        mCallBack.loadDataComplete(response.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // Shows the error message as a toast and reports null, so the receiver knows
                    // no tabs arrived.
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: ArrayList<ClasslyTab>?)
    }

}
