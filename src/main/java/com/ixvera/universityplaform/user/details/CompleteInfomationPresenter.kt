/*
 * Saves a user's profile details to the server after uploading a new head image. updateHeadImg
 * uploads the local image through ImageUploadUtils, joins the returned file ids and then calls
 * submit. submit reformats age, sex and address and posts them to the save endpoint. On a
 * successful save it invokes the CallBack's submitComplete. Server and upload messages are shown
 * as toasts.
 */
package com.ixvera.universityplaform.user.details

import android.app.Activity
import android.text.TextUtils

import com.ixvera.base.pickercity.AddressInfo
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.interfaces.CommonBack
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean

class CompleteInfomationPresenter(
    var mActivity: Activity,
    var mCallBack: CallBack
) {

    fun submit(addressInfo: AddressInfo, age: String, imageHead: String, nikeName: String, sex: String) {
        // Province, city and district names are joined with no separator and sent as both
        // addressName and pcaName.
        val pcaName =
            addressInfo.proviceName + addressInfo.cityName + addressInfo.districtName
        // Drops the last character, so "25岁" becomes "25". What remains has to parse as an integer
        // for the toInt call below.
        var age=age.substring(0,age.length-1)
        // Any value other than "男" is sent as "F".
        val sexString = if (sex == "男") "M" else "F"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/save"))
            .addParam("addressName", pcaName)
            .addParam("age", age.toInt())
            .addParam("areaCode", addressInfo.district_id)
            .addParam("cityCode", addressInfo.city_id)
            .addParam("fileId", imageHead)
            .addParam("nickName", nikeName)
            .addParam("pcaName", pcaName)
            .addParam("provinceCode", addressInfo.province_id)
            .addParam("sex", sexString )
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    // submitComplete fires only when the response reports success, but the message
                    // toast below is shown either way.
                    if (response.isSucc){
                        mCallBack.submitComplete()
                    }
                    ToastUtils.showCustom(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }

            })

    }

    fun updateHeadImg(imageHead: String, addressInfo: AddressInfo, age: String, nikeName: String, sex: String) {
        // With an empty image path nothing is uploaded or saved, and no callback or toast follows.
        if (TextUtils.isEmpty(imageHead)) {
            return
        }

        val list: MutableList<String> = ArrayList()
        list.add(imageHead)

        ImageUploadUtils.getInstance().imageUplad(mActivity, list,
            object : CommonBack<List<ImageBean>> {
                override fun getSucc(data: List<ImageBean>) {

                    // Joins the ids with commas. Ids "a" and "b" give "a,b", a single id is sent
                    // as it is, and an empty result list gives an empty string.
                    var fileIds = StringBuilder()
                    var    i=0;
                    for (item in data) {
                        if (i++ == 0) {
                            fileIds = StringBuilder(item.fileId)
                        } else {
                            fileIds.append(",").append(item.fileId)
                        }
                    }
                    submit(addressInfo,age,fileIds.toString(),nikeName,sex)
                }

                override fun getError(code: Int, error: String?) {
                    // An upload failure stops the flow here, and submit is never called.
                    ToastUtils.showCustom(mActivity, error)
                }
            })
    }

    interface CallBack {
        fun submitComplete()
        fun loadDataComplete()
    }

    fun loadData() {
    }

}
