/*
 * Handles the network side of the certification form: it loads the user's saved record and the
 * list of degree types, and it saves the form. Each result goes back through the CallBack supplied
 * by the owning screen. Saving starts in updateImg, which splits the picture list into server file
 * ids (strings made only of digits) and local paths. Local pictures are uploaded first, and their
 * returned ids are merged with the existing ones before submit posts the form. Requests are
 * asynchronous, so results arrive later through callbacks.
 */
package com.ixvera.universityplaform.user.certification

import android.app.Activity
import android.text.TextUtils
import com.ixvera.base.bean.CertificationDegree
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.interfaces.CommonBack
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean
import com.ixvera.universityplaform.user.bean.CertificationInfo
import java.util.regex.Pattern

/**
 * mActivity is the context for requests and the host for error toasts, and mCallBack receives
 * every loaded or saved result.
 */
class CertificationPresenter(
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
                // The data is forwarded without checking isSucc, so the screen may receive null
                // even on a transport success.
                override fun onSuccess(response: MyBaseResponse<CertificationInfo?>) {
                    mCallBack.loadDataInfoComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    // Reporting null after the toast means the screen still gets exactly one
                    // loadDataInfoComplete per request and can finish its loading state.
                    mCallBack.loadDataInfoComplete(null)
                }
            })
    }

    fun getCertificationType() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/degree/type/list"))
            .build()
            .getAsync(
                object : ICallback<MyBaseResponse<ArrayList<CertificationDegree>>> {
                    override fun onSuccess(response: MyBaseResponse<ArrayList<CertificationDegree>>) {
                        // The list is forwarded only when the server flags success; an
                        // unsuccessful body produces no callback at all.
                        if (response.isSucc){
                            mCallBack.loadCertificationType(response.data)
                        }
                    }

                    // On failure loadCertificationType is never called, so the screen keeps
                    // whatever type list it already had.
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.showCustom(mActivity, errorMsg)
                    }
                }
            )
    }

    /**
     * degreeTypeId comes from degree.id, and fileIds carries the merged picture ids. schoolShow is
     * 1 when schoolId is empty and 0 otherwise, so "" gives 1 and "57" gives 0.
     */
    fun submit(degreeType: String?, degree: CertificationDegree, occupation: String?, schoolId: String, tradeId: String?, thumb: java.util.ArrayList<String>?) {
        val params = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/record/save"))
            .addParam("degreeTypeId", degree.id)
            .addParam("schoolId", schoolId)
            .addParam("fileIds", thumb)
            .addParam("schoolShow", if (TextUtils.isEmpty(schoolId)) 1 else 0)
        // A null tradeId or occupation leaves the key out of the request entirely, while an empty
        // string is still sent.
        if (tradeId != null) {
            params.addParam("tradeId", tradeId)
        }
        if (occupation != null) {
            params.addParam("occupation", occupation)
        }
        params
            .build()
            .postBodyAsync(
                object : ICallback<MyBaseResponse<Boolean?>> {
                    override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                        // submitComplete fires only when the save succeeds, so the screen can wait
                        // for it before leaving.
                        if (response.isSucc){
                            mCallBack.submitComplete();
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.showCustom(mActivity, errorMsg)
                    }
                }
            )
    }

    /**
     * Entry point for saving. Pictures already on the server are kept by id, and only new local
     * files are uploaded before submit is called.
     */
    fun updateImg(image: List<String>, degreeType: String?, degree: CertificationDegree, occupation: String?, schoolId: String, tradeId: String?) {
        val news: ArrayList<String> = ArrayList()
        val old: ArrayList<String> = ArrayList()
        for (i in image.indices) {
            val pic: String = image[i]
            // A digit-only entry such as "1024" is treated as an existing server file id, and a
            // path such as "/storage/a.jpg" is queued for upload.
            if (isNumber(pic)) {
                //网络图片
                old.add(pic)
            } else {
                //将本地图片加入到集合中
                news.add(pic)
            }
        }
        // With nothing local to upload, the upload step is skipped and the existing ids are
        // submitted directly.
        if (news.size <= 0) {
            submit(degreeType, degree, occupation, schoolId, tradeId, old)
        } else {
            ImageUploadUtils.getInstance()
                .imageUplad(mActivity, news, object : CommonBack<List<ImageBean>> {
                    override fun getSucc(data: List<ImageBean>?) {
                        // A null upload result ends silently: no toast and no submit.
                        if (data == null)return
                        val images = java.util.ArrayList<String>()
                        for (img in data) {
                            images.add(img.fileId.toString())
                        }
                        // Uploaded ids come first, then the kept ones. For example, ["12",
                        // "/a.jpg"] with an upload that returns 40 submits ["40", "12"].
                        images.addAll(old)
                        submit(degreeType, degree, occupation, schoolId, tradeId, images)
                    }

                    // When the upload fails, only the toast shows and the form is not submitted.
                    override fun getError(code: Int, error: String?) {
                        ToastUtils.showCustom(mActivity, error)
                    }
                })
        }
    }

    //检查是否是数字
    fun isNumber(str: String): Boolean {
        // matches() needs the whole string to fit, so "12a" fails while "0012" passes. The pattern
        // is recompiled on every call.
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str)
        return if (isNum.matches()) {
            true
        } else false
    }



    /**
     * Implemented by the form screen. In this presenter, getCertification drives
     * loadDataInfoComplete, getCertificationType drives loadCertificationType, and submit drives
     * submitComplete.
     */
    interface CallBack {
        fun loadDataInfoComplete(info: CertificationInfo?)
        fun loadCertificationType( data: java.util.ArrayList<CertificationDegree>)
        fun loadDataComplete()
        fun submitComplete()
    }
}
