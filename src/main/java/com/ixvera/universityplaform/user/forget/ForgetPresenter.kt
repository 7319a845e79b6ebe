/*
 * Sends the two password-reset requests, one for the SMS code and one for the reset itself, and
 * reports success back through CallBack. The server's message from each response is shown as a
 * toast whether or not it succeeded. Request failures show errorMsg instead and never reach the
 * callback.
 */
package com.ixvera.universityplaform.user.forget

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse

class ForgetPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * 忘记密码
     *
     * @param phone
     * @param pwd
     * @param code
     */
    fun forget(phone: String, pwd: String, code: String) {
        // The code, new password and phone go as request parameters, and the request is sent with
        // postBodyAsync.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/login/forget/password"))
            .addParam("code", code)
            .addParam("loginPassword", pwd)
            .addParam("mobileOrEmail", phone)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                    // Only a successful response triggers the callback, which finishes
                    // ForgetActivity.
                    if (response.isSucc()) {
                        mCallBack.registerComplete()
                    }
                    // Shown for both successful and unsuccessful responses.
                    ToastUtils.showCustom(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    /**
     * 获取短信
     *
     * @param phone
     */
    fun getSmsCode(phone: String) {
        // Unlike the reset, this request is sent with getAsync.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/login/send/forget/password/code"))
            .addParam("mobileOrEmail", phone)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                    if (response.isSucc()) {
                        mCallBack.getSmsComplete()
                    }
                    ToastUtils.showCustom(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    /**
     * Implemented by ForgetActivity; registerComplete is the call made after a successful password
     * reset.
     */
    interface CallBack {
        fun getSmsComplete()
        fun registerComplete()
    }

}
