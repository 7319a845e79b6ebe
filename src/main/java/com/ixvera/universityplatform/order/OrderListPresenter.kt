/*
 * Sends order requests for the list screen and reports each outcome to a CallBack. loadData
 * fetches one page and always answers through loadDataComplete, passing null on any failure so the
 * caller can stop its refresh indicator. cancelOrder, completeOrder and delete post an order id
 * and show the server's message as a toast. Each calls its matching CallBack method only when the
 * response reports success, and a failed request shows only the error text.
 */
package com.ixvera.universityplatform.order

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.order.bean.OrderInfo
import com.ixvera.universityplatform.order.bean.OrderInfoData

class OrderListPresenter(private var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * isHelperOrder chooses between two list endpoints. The page is sent as "current".
     */
    fun loadData(isHelperOrder: Boolean, orderState: String, page: Int) {
        var url = "/api/serve/order/page"
        if (!isHelperOrder)
            url = "/api/serve/order/jz/page"

        val request = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(url))
            .addParam("current", page)
        // "-1" means no state filter, so the orderState parameter is left off.
        if (orderState != "-1")
            request.addParam("orderState", orderState)

        request.build().getAsync(object : ICallback<MyBaseResponse<OrderInfo>> {
            override fun onSuccess(response: MyBaseResponse<OrderInfo>) {
                // When isSucc is false null is reported, as on a failure, so the fragment's
                // indicator stops.
                if (response.isSucc) {
                    val status = response.data
                    mCallBack.loadDataComplete(status.records)
                } else {
                    mCallBack.loadDataComplete(null)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                mCallBack.loadDataComplete(null)
            }
        })
    }


    /**
     * Posts the id. The toast shows response.msg whether isSucc is true or false, and only success
     * triggers cancelComplete.
     */
    fun cancelOrder(orderSn: Long?) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/serve/order/cancel"))
            .addParam("id", orderSn)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>?> {

                override fun onSuccess(response: MyBaseResponse<Boolean?>?) {
                    if (response!!.isSucc) {
                        mCallBack.cancelComplete()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                // On failure the callback is not called, so the list stays as it was.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Same flow as cancelOrder, ending in finishComplete on success.
     */
    fun completeOrder(orderSn: Long?) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/serve/order/complete"))
            .addParam("id", orderSn)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>?> {

                override fun onSuccess(response: MyBaseResponse<Boolean?>?) {
                    if (response!!.isSucc) {
                        mCallBack.finishComplete()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Same flow, except the id already arrives as a string. Success ends in deleteComplete.
     */
    fun delete(orderSn: String?) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/serve/order/del"))
            .addParam("id", orderSn)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>?> {

                override fun onSuccess(response: MyBaseResponse<Boolean?>?) {
                    if (response!!.isSucc) {
                        mCallBack.deleteComplete()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    /**
     * Implemented by the screen that owns the presenter. Every method is called from inside a
     * request's ICallback.
     */
    interface CallBack {
        fun loadDataComplete(datas: List<OrderInfoData>?)
        fun cancelComplete()
        fun finishComplete()
        fun deleteComplete()

    }
}
