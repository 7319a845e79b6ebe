/*
 * Wraps the three registration requests: sending a sign-up code, creating the account, and
 * fetching the configuration for an agreement page. Each builds a ProRequest from the held
 * Activity and reports through CallBack only when the response's isSucc is true. The code and
 * register calls toast the server message on every response and the error text on failure. getText
 * stays silent on a rejected response and toasts only transport errors.
 */
package com.ixvera.universityplaform.user.register

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.bean.SystemConfigBean
import com.ixvera.ui.base.http.MyBaseResponse

class RegisterPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    //注册
    fun register(phone: String, pwd: String, code: String) {
        // The phone is sent as mobileOrEmail, together with code and loginPassword, in a POST
        // body.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/login/register"))
            .addParam("code", code)
            .addParam("loginPassword", pwd)
            .addParam("mobileOrEmail", phone)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    if (response.isSucc) {
                        mCallBack.registerComplete()
                    }
                    ToastUtils.showCustom(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    //获取注册验证码
    fun getSmsCode(phone: String) {
        // The same mobileOrEmail key is used here, but the request goes out through getAsync
        // rather than as a POST body.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/login/send/register/code"))
            .addParam("mobileOrEmail", phone)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    if (response.isSucc) {
                        mCallBack.getSmsComplete()
                    }
                    ToastUtils.showCustom(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    //获取协议信息
    fun getText(category_id: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/config/info/code"))
            .addParam("code", category_id)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<SystemConfigBean?>> {
                override fun onSuccess(response: MyBaseResponse<SystemConfigBean?>) {
                    // category_id is passed back unchanged so the receiver knows which page was
                    // requested, and data may still be null.
                    if (response.isSucc) {
                        mCallBack.loadText(response.data, category_id)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * RegisterActivity implements this interface, and each method runs only after a successful
     * response.
     */
    interface CallBack {
        fun loadText(textBean: SystemConfigBean?, category_id: String)

        fun getSmsComplete()

        fun registerComplete()
    }
}
