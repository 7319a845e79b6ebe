/*
 * Runs the network work behind a form for posting a service: uploading images, saving or editing
 * the service, loading an existing one and reading a config value. Each request is built with
 * ProRequest on the held Activity, and results go back through the CallBack in mCallBack.
 * Transport failures are shown as toasts. updateImg uploads the files first and then calls submit
 * with the ids the upload returns, so a caller holding local images should start there rather than
 * at submit.
 */
package com.ixvera.universityplatform.task.push.services

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.bean.SystemConfigBean
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.interfaces.CommonBack
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean
import com.ixvera.universityplatform.task.bean.MarkPrice
import com.ixvera.universityplatform.task.bean.ReleaseTaskDetails

/**
 * The Activity is used both to build requests and to show toasts. mCallBack is a var, so the
 * receiver can be replaced after construction.
 */
class PushTaskServicesPresenter(
    private val mActivity: Activity,
    var mCallBack: CallBack
) {

    fun submit(
        categoryClassCateId: String?,
        serveName: String?,
        serveRemark: String?,
        serveBillAddDto: ArrayList<MarkPrice>,
        fileId: ArrayList<String>?,
        isEdit: Boolean,
        id: String?
    ) {
        // When isEdit is true the edit endpoint is used; otherwise the save endpoint is used.
        val url = if (isEdit) {
            "/api/serve/edit"
        }else {
            "/api/serve/save"
        }
        val request = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(url))
            .addParam("categoryClassCateId", categoryClassCateId)
            .addParam("serveName", serveName)
            .addParam("serveBillAddDto", serveBillAddDto)
        // serveRemark and id are sent only when non-null, so a plain save with no id carries no id
        // field.
        if (serveRemark != null) {
            request.addParam("serveRemark",serveRemark)
        }
        id?.let { request.addParam("id",id) }
        request.addParam("fileId", fileId)
        request.build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                    // Only a successful response reaches submitComplete. A rejected one shows the
                    // server's msg, and no callback is made.
                    if (response.isSucc) {
                        mCallBack.submitComplete()
                    } else {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }
    fun loadData(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/get/info"))
            .addParam("id", id)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ReleaseTaskDetails?>> {
                // The data is passed on without checking isSucc. A transport failure passes null,
                // so the receiver has to handle null details in both cases.
                override fun onSuccess(response: MyBaseResponse<ReleaseTaskDetails?>) {
                    mCallBack.loadDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Takes the same arguments as submit. fileId is handed to the image upload, and submit
     * receives the ids from the upload result instead.
     */
    fun updateImg(
        categoryClassCateId: String?,
        serveName: String?,
        serveRemark: String?,
        serveBillAddDto: ArrayList<MarkPrice>,
        fileId: ArrayList<String>?,
        isEdit: Boolean,
        id: String?
    ) {
        ImageUploadUtils.getInstance()
            .imageUplad(mActivity, fileId, object : CommonBack<List<ImageBean>> {
                override fun getSucc(data: List<ImageBean>?) {
                    // If the upload reports success with null data, nothing is submitted and no
                    // message is shown.
                    if (data != null) {
                        val fileIds: MutableList<String> = ArrayList()
                        for (i in data.indices) {
                            // Builds one id string per uploaded ImageBean, in the order the upload
                            // returned them.
                            fileIds.add(data[i].getFileId().toString())
                        }
                        submit(categoryClassCateId,serveName,serveRemark, serveBillAddDto,
                            fileIds as ArrayList<String>, isEdit,id)
                    }
                }

                override fun getError(code: Int, error: String?) {
                    ToastUtils.showCustom(mActivity, error)
                }
            })

    }

    /**
     * Reads the config entry with code SERVE_PRICE_NUM and passes its value string to
     * getNumComplete. An unsuccessful response is dropped with no message.
     */
    fun getNum() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/config/info/code"))
                .addParam("code","SERVE_PRICE_NUM").build()
                .getAsync(object : ICallback<MyBaseResponse<SystemConfigBean>> {
                    override fun onSuccess(response: MyBaseResponse<SystemConfigBean>) {
                       if (response.isSucc){
                           mCallBack.getNumComplete(response.data.value)
                       }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity,errorMsg)
                    }

                })
    }

    /**
     * Implemented by the screen that owns the presenter. Each method answers one request: submit,
     * loadData or getNum.
     */
    interface CallBack {
        fun submitComplete()
        fun loadDataComplete(details: ReleaseTaskDetails?)
        fun getNumComplete(number: String)
    }
}
