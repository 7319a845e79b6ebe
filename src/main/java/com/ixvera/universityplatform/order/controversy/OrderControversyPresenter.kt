/*
 * Sends this screen's dispute requests and reports back to its CallBack. loadData fetches the list
 * of dispute reasons. submit posts the dispute itself, and updateImg first uploads images and then
 * calls submit with the returned file ids. Errors are shown as toasts, and submitComplete is
 * called only when the server marks the submission as successful.
 */
package com.ixvera.universityplatform.order.controversy

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.interfaces.CommonBack
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean
import com.ixvera.universityplatform.order.bean.Controversy

class OrderControversyPresenter(private var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * A response with null data and a failed request both reach loadDataComplete(null), so the
     * caller gets exactly one callback either way.
     */
    fun loadData(page: Int?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/refund/type/list"))
                .addParam("page", page)
                .build()
                .getAsync(object : ICallback<MyBaseResponse<ArrayList<Controversy>>> {
                    override fun onSuccess(response: MyBaseResponse<ArrayList<Controversy>>) {
                        if (response.data != null) {
                            mCallBack.loadDataComplete(response.data)
                        } else {
                            mCallBack.loadDataComplete(null)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * thumb carries uploaded file ids, or null when there are no images; the server's message is
     * toasted whether or not isSucc is true, but only success closes the screen.
     */
    fun submit(buyerDesc: String, orderId: String, refundTypeId: String, thumb: ArrayList<String>?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/order/refund/save"))
                .addParam("buyerDesc", buyerDesc)
                .addParam("orderId", orderId)
                .addParam("refundTypeId", refundTypeId)
                .addParam("fileIds", thumb)
                .build()
                .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                    override fun onSuccess(response: MyBaseResponse<Boolean>) {
                        if (response.isSucc) {
                            mCallBack.submitComplete()
                        }
                        ToastUtils.showCustom(mActivity, response.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.showCustom(mActivity, errorMsg)
                    }
                })
    }

    /**
     * File ids are sent in the same order as the uploaded beans, as strings; a null result list
     * shows no toast and never reaches submit.
     */
    fun updateImg(image: List<String>, buyerDesc: String, orderId: String, refundTypeId: String) {
        ImageUploadUtils.getInstance().imageUplad(mActivity, image, object : CommonBack<List<ImageBean>?> {
            override fun getSucc(imageIds: List<ImageBean>?) {
                imageIds?.let {
                    val imageStr = java.util.ArrayList<String>()
                    for (i in imageIds.indices) {
                        imageStr.add(imageIds[i].fileId.toString())
                    }
                    submit(buyerDesc, orderId, refundTypeId, imageStr)
                }
            }

            override fun getError(code: Int, error: String?) {
                ToastUtils.showCustom(mActivity, error)
            }
        })
    }

    /**
     * Implemented by the activity, which turns these results into a reason popup or a finished
     * screen.
     */
    interface CallBack {
        fun loadDataComplete(data: ArrayList<Controversy>?)
        fun submitComplete()
    }
}
