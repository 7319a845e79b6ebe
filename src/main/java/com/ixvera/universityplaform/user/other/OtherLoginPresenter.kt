/*
 * Sends login, SMS-code, config-text and certification requests through ProRequest to
 * BaseRequestApi URLs, and hands each result to the CallBack given at construction, showing
 * failures as toasts on mActivity. All four login methods post to the same endpoint and differ
 * only in the loginType value and the credential parameters. Each login passes its own loginType
 * string back to loginComplete, so one callback can tell which method finished. Replies arrive
 * asynchronously, and the class keeps no state beyond its two constructor fields.
 */
package com.ixvera.universityplaform.user.other

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.bean.SystemConfigBean
import com.ixvera.ui.base.bean.UserInfo
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.CertificationInfo

class OtherLoginPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * Sends openId as the "code" parameter with loginType WX_MINI. It uses postBodyAsync with the
     * extra true argument, which SMS and password login leave out. An unsuccessful reply other
     * than code 12 only shows a toast and never reaches the callback.
     */
    fun wxLogin(openId: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/login?grant_type=app"))
            .addParam("loginType", "WX_MINI")
            .addParam("code", openId)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                    if (response.isSucc) {
                        mCallBack.loginComplete("WX_MINI", response.code.toString(), response.data)
                    } else if (response.code == 12) {
                        mCallBack.loginComplete("WX_MINI", response.code.toString(), null)
                    } else {
                        ToastUtils.showCustom(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    /**
     * Works the same as wxLogin but with loginType QQ, including the code-12 branch that passes
     * null user info.
     */
    fun qqLogin(openId: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/login?grant_type=app"))
            .addParam("loginType", "QQ")
            .addParam("code", openId)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                    if (response.isSucc) {
                        mCallBack.loginComplete("QQ", response.code.toString(), response.data)
                    } else if (response.code == 12) {
                        mCallBack.loginComplete("QQ", response.code.toString(), null)
                    } else {
                        ToastUtils.showCustom(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    /**
     * Sends the phone number as userName and the SMS code as code. There is no code-12 branch
     * here, so any unsuccessful reply only shows a toast and loginComplete is not called.
     */
    fun phoneLogin(phone: String, code: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/login?grant_type=app"))
            .addParam("loginType", "SMS")
            .addParam("userName", phone)
            .addParam("code", code)
            .build().postBodyAsync(object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                    if (response.isSucc) {
                        mCallBack.loginComplete("SMS", response.code.toString(), response.data)
                    } else {
                        ToastUtils.showCustom(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    /**
     * Same flow as phoneLogin, but it sends the password instead of an SMS code, under loginType
     * PASSWORD.
     */
    fun pwdLogin(phone: String, pwd: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/login?grant_type=app"))
            .addParam("loginType", "PASSWORD")
            .addParam("userName", phone)
            .addParam("password", pwd)
            .build().postBodyAsync(object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                    if (response.isSucc) {
                        mCallBack.loginComplete("PASSWORD", response.code.toString(), response.data)
                    } else {
                        ToastUtils.showCustom(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    fun getSmsCode(phone: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/login/send/login/code"))
            .addParam("mobileOrEmail", phone)
            .build().getAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    if (response.isSucc) {
                        mCallBack.getSmsComplete()
                    }
                    // The server message is shown whether or not the send succeeded, so a success
                    // shows a toast as well as calling getSmsComplete.
                    ToastUtils.showCustom(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }

    /**
     * category_id goes out as the "code" parameter and is echoed back to loadText, so a screen
     * that asks for several texts can match each reply. An unsuccessful reply is ignored silently,
     * and a transport failure uses ToastUtils.show rather than showCustom.
     */
    fun getText(category_id: String) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/config/info/code"))
            .addParam("code", category_id).build().getAsync(object : ICallback<MyBaseResponse<SystemConfigBean>> {
                override fun onSuccess(data: MyBaseResponse<SystemConfigBean>) {
                    if (data.isSucc) {
                        mCallBack.loadText(data.data, category_id)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    fun getCertification() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/record/get/rz"))
            .build().getAsync(object : ICallback<MyBaseResponse<CertificationInfo>>{
                override fun onSuccess(response: MyBaseResponse<CertificationInfo>) {
                    // isSucc is not checked here, so whatever data the reply carries, possibly
                    // null, is passed on.
                    mCallBack.loadDataInfoComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    // The failure path also calls loadDataInfoComplete, with null, so the screen
                    // can stop waiting on either outcome.
                    mCallBack.loadDataInfoComplete(null)
                }
            })
    }
    interface CallBack {
        /**
         * code is the server response code converted to a string. userInfo is null on the code-12
         * path of WX_MINI and QQ login.
         */
        fun loginComplete(loginType: String,code: String, userInfo: UserInfo?)

        fun getSmsComplete()

        fun loadText(textBean: SystemConfigBean?, category_id: String)

        fun loadDataInfoComplete(info: CertificationInfo?)
    }

}
