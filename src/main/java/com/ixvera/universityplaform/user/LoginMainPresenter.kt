package com.ixvera.universityplaform.user

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.bean.TreatyBean
import com.ixvera.ui.base.bean.UserInfo
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.CertificationInfo

/**
 * Sends the login screen's network requests through ProRequest and reports results to CallBack,
 * showing a toast on most failures. Each method returns immediately and relies on the ProRequest
 * callback to deliver the outcome.
 */
class LoginMainPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * Sends the token with a one-key login type in the request body. loginComplete is called only
     * when the response is successful, with the numeric code converted to text; otherwise the
     * server message is shown as a toast.
     */
    fun oneKeyLogin(oneKeyToken: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/login?grant_type=app"))
            .addParam("loginType", "ONE_KEY_SMS")
            .addParam("token", oneKeyToken)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<UserInfo?>> {
                override fun onSuccess(response: MyBaseResponse<UserInfo?>) {
                    if (response.isSucc()){
                        mCallBack.loginComplete("${response.code}", response.data)
                    }else {
                        ToastUtils.showCustom(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }

            })
    }

    /**
     * The category_id is echoed back to loadText so the receiver knows which document arrived.
     * Non-success responses and transport failures produce no callback and no toast.
     */
    fun getText(category_id: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/v1/5d63befcb25d9"))
            .addParam("category_id", category_id)
            .build()
            .postAsync(true, object : ICallback<MyBaseResponse<TreatyBean>> {
                override fun onSuccess(response: MyBaseResponse<TreatyBean>) {
                    if (response.isSucc()) {
                        mCallBack.loadText(response.data, category_id)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {

                }

            })
    }

    /**
     * Calls loadDataInfoComplete in every outcome: with the response data on any delivered
     * response, without checking isSucc, or with null after a toast on failure.
     */
    fun getCertification() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/record/get/rz"))
            .build()
            .getAsync(object : com.ixvera.network.noHttp.core.ICallback<MyBaseResponse<CertificationInfo?>> {
                override fun onSuccess(response: MyBaseResponse<CertificationInfo?>) {
                    mCallBack.loadDataInfoComplete(response.data)
                }
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadDataInfoComplete(null)
                }
            })
    }

    interface CallBack {
        fun loadText(textBean: TreatyBean, category_id: String)

        fun loadDataInfoComplete(info: CertificationInfo?)

        fun loginComplete(code: String, userInfo: UserInfo?)
    }

}
