/*
 * Loads the current user's certification record for the details screen with one GET to the same
 * endpoint CertificationPresenter uses. The result is handed to the CallBack exactly once per
 * request: the record on success, or null on failure.
 */
package com.ixvera.universityplaform.user.certification.details

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.CertificationInfo

class CertificationDetailsPresenter(
    var mActivity: Activity,
    var mCallBack: CallBack
) {

    /**
     * 获取用户信息
     */
    fun getCertification() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/record/get/rz"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<CertificationInfo?>> {
                // response.data is passed on unchecked and may be null even on success.
                override fun onSuccess(response: MyBaseResponse<CertificationInfo?>) {
                    mCallBack.loadDataInfoComplete(response.data)
                }

                // After the toast, null is still delivered so the screen's single callback always
                // arrives.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadDataInfoComplete(null)
                }
            })
    }



    /**
     * Implemented by CertificationDetailsActivity, which treats a null record as nothing to show.
     */
    interface CallBack {
        fun loadDataInfoComplete(info: CertificationInfo?)
    }
}
