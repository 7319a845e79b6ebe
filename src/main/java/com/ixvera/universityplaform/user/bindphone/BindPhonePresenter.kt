/*
 * Sends the bind-phone screen's three network requests through ProRequest and reports each result
 * to a CallBack. bind posts the login request with loginType BIND_USER and always answers through
 * loginComplete. getSmsCode calls getSmsComplete only when the server accepts the request;
 * otherwise it only shows a toast. getCertification always answers through loadDataInfoComplete,
 * with null when the request fails.
 */
package com.ixvera.universityplaform.user.bindphone

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.bean.UserInfo
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.CertificationInfo

/**
 * 账号密码登录
 */
class BindPhonePresenter(  var  mActivity: Activity, var mCallBack:CallBack) {

    /**
     * Implemented by BindPhoneActivity. Each method is called from the ProRequest callbacks.
     */
    interface CallBack{
        /**
         * 获取验证码
         */
        fun getSmsComplete()
        fun loginComplete(code: String, userInfo: UserInfo?)
        fun loadDataInfoComplete(info: CertificationInfo?)
    }

    /**
     * 绑定已有用户
     */
    fun bind(userName: String, pwd: String,code: String,appId: String?,bizUserId: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/login?grant_type=app"))
            .addParam("code", code)
            .addParam("loginType", "BIND_USER")
            .addParam("userName", userName)
            .addParam("password", pwd)
            .addParam("appId", appId)
            .addParam("bizUserId", bizUserId)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                    if (response.isSucc()) {
                        // The response code is turned into a string, and the activity compares it
                        // with "0" to decide success.
                        mCallBack.loginComplete(response.code.toString(), response.data)
                    } else {
                        // A rejected bind still calls back with the server's code and null user
                        // data, so the caller can tell it was not a success.
                        mCallBack.loginComplete(response.code.toString(), null)
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // The network error code is passed as a string, for example -1 becomes "-1".
                    // Because it is not "0", the activity does not log the user in.
                    mCallBack.loginComplete(errorCode.toString(), null)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    /**
     * 获取验证码
     */
    fun getSmsCode(phone: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/login/send/bind/code"))
            .addParam("mobileOrEmail", phone)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    if (response.isSucc()) {
                        mCallBack.getSmsComplete()
                    } else {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // A failed SMS request only shows a toast; getSmsComplete is not called, so
                    // the countdown label is not started.
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }
    /**
     * 获取认证信息
     */
    fun getCertification() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/record/get/rz"))
            .build()
            .getAsync(object :
                ICallback<MyBaseResponse<CertificationInfo?>?> {
                override fun onSuccess(infoMyBase: MyBaseResponse<CertificationInfo?>?) {
                    // The data is forwarded without an isSucc check. A response without data ends
                    // in the activity's null branch.
                    mCallBack.loadDataInfoComplete(infoMyBase!!.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    // Passing null sends the user on to CompleteInformationActivity even when the
                    // request itself failed.
                    mCallBack.loadDataInfoComplete(null)
                }
            })
    }
}
