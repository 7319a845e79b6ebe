/*
 * Loads the user's certification record with an asynchronous GET and reports it back through
 * CallBack. On success it passes the response data on unchanged; on failure it toasts the error
 * message and passes null.
 */
package com.ixvera.universityplatform.task.push.result

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.CertificationInfo

class PushTaskResultPresenter(private var mActivity: Activity, var mCallBack: CallBack) {


    interface CallBack {
        fun loadDataInfoComplete(info: CertificationInfo?)
    }


    /**
     * 获取认证信息
     */
    fun getCertification() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/record/get/rz"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<CertificationInfo>> {
                override fun onSuccess(response: MyBaseResponse<CertificationInfo>) {

                    // Data can be null here; the caller treats null the same as a failed request.
                    mCallBack.loadDataInfoComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    // Calling back even on failure leaves the screen in a defined state instead of
                    // waiting.
                    mCallBack.loadDataInfoComplete(null)
                }
            })

    }


}
