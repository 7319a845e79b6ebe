/*
 * Sends demand data to the server and reports the outcome to a CallBack. loadData fetches stored
 * details for editing, and getNum fetches the NEED_MAX_NUM configuration value. submit posts the
 * form to the save or edit endpoint depending on isEdit. updateImg sits in front of submit: it
 * uploads the image entries that are not yet server ids, then calls submit with the combined id
 * list. Every request is asynchronous, so callbacks arrive later and failures show up as toasts.
 */
package com.ixvera.universityplatform.task.push.demandmarke

import android.app.Activity

import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.bean.SystemConfigBean
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.interfaces.CommonBack
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean
import com.ixvera.universityplatform.task.bean.ReleaseDemandDetails

class PushTaskDemandMarkerPresenter(private val mActivity: Activity, var mCallBack: CallBack) {

    /**
     * loadDataComplete is called on both success and failure. submitComplete is called only when
     * the server reports success. getNumComplete is called on a success whose isSucc is true, or
     * on failure.
     */
    interface CallBack {
        fun loadDataComplete(details: ReleaseDemandDetails?)
        fun submitComplete()

        fun getNumComplete(number: String)
    }

    fun loadData(id: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/need/get/info"))
            .addParam("id", id)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ReleaseDemandDetails>> {
                override fun onSuccess(result: MyBaseResponse<ReleaseDemandDetails>) { //成功
                    mCallBack.loadDataComplete(result.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) { // 失败
                    ToastUtils.showCustom(mActivity, errorMsg)
                    // Sending null on failure lets the receiver handle it the same way as an
                    // absent result.
                    mCallBack.loadDataComplete(null)
                }
            })
    }


    // 发布或编辑需求
    fun submit(
        budgetPriceMax: String,// 最高预算
        budgetPriceMin: String,// 最低预算
        categoryClassId: String,// 服务类型
        dayNum: String,// 预计工期
        needName: String,// 需求名
        needRemark: String?,// 需求详情
        peopleNum: String,// 可接单数量
        requires: String?, // 备注
        fileId: ArrayList<String>?, // 需求图集
        isEdit: Boolean, // 是否是编辑信息
        id: String?
    ) {

        // A new demand goes to the save endpoint. An edit goes to the edit endpoint, where the id
        // added below identifies the record.
        val url = if (!isEdit) {
            "/api/need/save"
        } else {
            "/api/need/edit"
        }

        val request = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(url))
            .addParam("budgetPriceMax", budgetPriceMax)
            .addParam("budgetPriceMin", budgetPriceMin)
            .addParam("categoryClassId", categoryClassId)
            .addParam("dayNum", dayNum)
            .addParam("needName", needName)
            .addParam("needRemark", needRemark)
            .addParam("peopleNum", peopleNum)

        // When id or fileId is null, that parameter is left out of the request entirely. An empty
        // fileId list is still added.
        if (id != null) {
            request.addParam("id", id)
        }

        if (fileId != null) {
            request.addParam("fileId", fileId)
        }
        request.addParam("requires", requires)
        request
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(result: MyBaseResponse<Boolean>) { //成功
                    // The server message is toasted whether or not isSucc is true, but the
                    // callback fires only on success, so a rejected submit leaves the form open
                    // for changes.
                    if (result.isSucc) {
                        mCallBack.submitComplete()
                    }
                    ToastUtils.showCustom(mActivity, result.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) { // 失败
                    // Request failures only show a toast; the caller gets no callback and stays on
                    // the form.
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
    }


    // 上传新图片后提交，已上传的图片直接使用其id
    fun updateImg(
        budgetPriceMax: String,// 最高预算
        budgetPriceMin: String,// 最低预算
        categoryClassId: String,// 服务类型
        dayNum: String,// 预计工期
        needName: String,// 需求名
        needRemark: String?,// 需求详情
        peopleNum: String,// 可接单数量
        requires: String?, // 备注
        fileId: ArrayList<String>, // 需求图集
        isEdit: Boolean, // 是否是编辑信息
        id: String?

    ) {

        // Entries that StringUtils.isNumber accepts count as ids of images already on the server;
        // everything else is uploaded first.
        val oldImg = ArrayList<String>()
        val newImg = ArrayList<String>()
        //将对应图片分作不同地址
        for (item in fileId) {
            if (StringUtils.isNumber(item)) {//已上传
                oldImg.add(item)
            } else {
                newImg.add(item)
            }
        }

        // With nothing new to upload, the existing ids are submitted directly, skipping the
        // uploader.
        if (newImg.size <= 0) {
            submit(budgetPriceMax, budgetPriceMin, categoryClassId, dayNum,
                needName, needRemark, peopleNum, requires, oldImg, isEdit, id)
        } else {
            ImageUploadUtils.getInstance().imageUplad(
                mActivity,
                newImg,
                object : CommonBack<List<ImageBean>?> {
                    override fun getSucc(result: List<ImageBean>?) {

                        // Uploaded ids come first and existing ids are appended. So ["12",
                        // "/sdcard/a.jpg"], with the upload returning id 40, is submitted as
                        // ["40", "12"]. A null upload result submits nothing.
                        result?.let {
                            val src = ArrayList<String>()
                            for (i in 0 until it.size) {
                                src.add(it[i].fileId.toString())
                            }

                            src.addAll(oldImg)

                            submit(
                                budgetPriceMax,
                                budgetPriceMin,
                                categoryClassId,
                                dayNum,
                                needName,
                                needRemark,
                                peopleNum,
                                requires,
                                src,
                                isEdit, id
                            )

                        }
                    }


                    // An upload failure ends the flow here, and submit is never called.
                    override fun getError(code: Int, error: String) { // 失败
                        ToastUtils.showCustom(mActivity, error)
                    }
                })
        }

    }

    fun loadData() {
    }

    fun getNum() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/config/info/code"))
            .addParam("code", "NEED_MAX_NUM")
            .build()
            .getAsync(object : ICallback<MyBaseResponse<SystemConfigBean>> {
                override fun onSuccess(result: MyBaseResponse<SystemConfigBean>) { //成功
                    // When isSucc is false no callback is made, so the activity's picker list
                    // stays as it was.
                    if (result.isSucc) {
                        mCallBack.getNumComplete(result.data.value)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) { // 失败
                    ToastUtils.show(mActivity, errorMsg)
                    // Passing "0" makes the activity fall back to its default bound of 5.
                    mCallBack.getNumComplete("0")
                }
            })
    }

}
