/*
 * Loads and edits the current user's profile over HTTP on behalf of a caller that implements
 * CallBack. loadInfo fetches the profile and hands the caller exactly one loadInfoComplete call,
 * with the data or null. submit posts only the fields that are non-null and calls submitComplete
 * when the server accepts them. updateHeadImg first uploads a picture, then reuses submit with the
 * resulting file id, so a new avatar and the other fields are saved in one edit request.
 */
package com.ixvera.universityplaform.user.profile

import android.app.Activity
import android.text.TextUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.interfaces.CommonBack
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean
import com.ixvera.universityplaform.user.bean.UserInfoDetails

/**
 * Holds the Activity used for requests and toasts and the CallBack that receives results; both are
 * var, so the caller may replace them.
 */
class PersonalDetailsPresenter(
        var mActivity: Activity,
        var mCallBack: CallBack
) {
    /**
     * 加载个人信息
     */
    fun loadInfo() {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/user/userInfo"))
                .build()
                .getAsync(object : ICallback<MyBaseResponse<UserInfoDetails>> {
                    // A success with null data is passed on as null, so the caller cannot tell an
                    // empty success from a failed request by the argument alone.
                    override fun onSuccess(response: MyBaseResponse<UserInfoDetails>) {
                        if (response.data != null) {
                            mCallBack.loadInfoComplete(response.data)
                        } else {
                            mCallBack.loadInfoComplete(null)
                        }
                    }

                    // The error text is toasted first, and the callback still gets null, so the
                    // caller is notified even when the request fails.
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadInfoComplete(null)
                    }
                })
    }

    /**
     * 提交
     */
    fun submit(addressName: String?, areaCode: String?, cityCode: String?,

               fileId: String?, introduce: String?,

               nickName: String?,

               pcaName: String?, provinceCode: String?,

               schoolFlag: String?, sex: String?,
               tagList: ArrayList<String>?, userMemo: String?, age: String?
    ) {
        // Each argument becomes a request parameter only when it is non-null, so null leaves that
        // field out of the edit, while an empty string is still sent.
        val builder = ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/user/editInfo"))
        if (addressName != null) {
            builder.addParam("addressName", addressName)
        }
        if (areaCode != null) {
            builder.addParam("areaCode", areaCode)
        }
        if (age != null) {
            builder.addParam("age", age)
        }
        if (cityCode != null) {
            builder.addParam("cityCode", cityCode)
        }
        if (fileId != null) {
            builder.addParam("fileId", fileId)
        }
        if (introduce != null) {
            builder.addParam("introduce", introduce)
        }
        if (nickName != null) {
            builder.addParam("nickName", nickName)
        }
        if (pcaName != null) {
            builder.addParam("pcaName", pcaName)
        }
        if (provinceCode != null) {
            builder.addParam("provinceCode", provinceCode)
        }
        if (schoolFlag != null) {
            builder.addParam("schoolFlag", schoolFlag)
        }
        if (sex != null) {
            builder.addParam("sex", sex)
        }
        if (tagList != null) {
            // The whole tag list is added as a single parameter, not as one entry per tag.
            builder.addParam("tagList", tagList)
        }
        if (userMemo != null) {
            builder.addParam("userMemo", userMemo)
        }
        builder.build()
                .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                    // submitComplete fires only when isSucc is true, but the server's message is
                    // toasted either way, so a rejected edit still shows its reason.
                    override fun onSuccess(response: MyBaseResponse<Boolean>) {
                        if (response.isSucc) {
                            mCallBack.submitComplete()
                        }
                        ToastUtils.showCustom(mActivity, response.msg)
                    }

                    // A transport failure only shows the error; the caller gets no callback.
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.showCustom(mActivity, errorMsg)
                    }
                })
    }

    /**
     * 上传头像
     */
    fun updateHeadImg(imageHead: String, addressName: String?, areaCode: String?,

                      cityCode: String?, introduce: String?, nickName: String?,
                      pcaName: String?, provinceCode: String?, schoolFlag: String?, sex: String?,
                      tagList: ArrayList<String>?, userMemo: String?, age: String?) {
        // An empty path returns at once, so nothing is uploaded or submitted.
        if (TextUtils.isEmpty(imageHead)) {
            return
        }
        val list: MutableList<String> = ArrayList()
        list.add(imageHead)
        // The single-image list goes to the upload helper, and the save happens only in getSucc,
        // so no edit request is sent when the upload fails.
        ImageUploadUtils.getInstance().imageUplad(mActivity, list, object : CommonBack<List<ImageBean>> {
            override fun getSucc(data: List<ImageBean>) {
                var str = StringBuilder()
                // Joins the returned file ids with commas: ids "a" and "b" give "a,b", one image
                // gives its id alone, and an empty result gives an empty string.
                for ((index, value) in data.withIndex()) {
                    if (index == 0) {
                        str = StringBuilder(value.fileId)
                    } else {
                        str.append(",")
                        str.append(value.fileId)
                    }
                }
                // All the other fields are forwarded unchanged, so this edit also saves whatever
                // the caller passed besides the avatar.
                submit(addressName,areaCode,cityCode,str.toString(), introduce, nickName, pcaName, provinceCode, schoolFlag,
                        sex, tagList, userMemo, age)
            }

            override fun getError(code: Int, error: String?) {
                ToastUtils.showCustom(mActivity, error)
            }

        })

    }


    /**
     * loadInfoComplete receives null on a failure or on empty data, and submitComplete is called
     * only for an accepted edit.
     */
    interface CallBack {
        fun loadInfoComplete(data: UserInfoDetails?)

        fun submitComplete()
    }
}
