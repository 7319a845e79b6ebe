/*
 * Fetches the user's certification record from the server and passes it to a CallBack, which here
 * is CertificationResultsActivity. Both outcomes end in loadDataInfoComplete. Success passes the
 * response's data field. Failure shows the server message as a toast and passes null.
 */
package com.ixvera.universityplaform.user.certification.result

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.CertificationInfo

class CertificationResultPresenter(var mActivity: Activity,var mCallBack: CallBack) {

    fun getCertification(){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/record/get/rz"))
            .build().getAsync(object :ICallback<MyBaseResponse<CertificationInfo>>{
                override fun onSuccess(data: MyBaseResponse<CertificationInfo>) {
                    mCallBack.loadDataInfoComplete(data.data)
                }

                override fun onFail(code: Int, msg: String) {
                    ToastUtils.showCustom(mActivity,msg)
                    // Null marks a failed request; the receiving screen then leaves its layout
                    // unchanged.
                    mCallBack.loadDataInfoComplete(null)
                }
            })
    }

    interface CallBack{
        fun loadDataInfoComplete(certificationInfo: CertificationInfo?)
    }

}
