/*
 * Wraps the order details screen's server requests and hands each result to the caller's CallBack.
 * Each method builds a request with ProRequest, resolves its path through BaseRequestApi.getUrl
 * and sends it asynchronously. Its reply handler then either calls one CallBack method or shows a
 * toast on mActivity, and some handlers do both. The presenter keeps no request state, so its
 * methods can be called in any order, and nothing here orders the replies relative to each other.
 */
package com.ixvera.universityplatform.order.details

import android.app.Activity
import android.util.Log
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.order.bean.OrderComments
import com.ixvera.universityplatform.order.bean.OrderDetails
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.bean.GroupBindId

/**
 * mActivity is both the request context and the toast context. mCallBack is read when each reply
 * arrives, so reassigning it reroutes replies that are still pending.
 */
class OrderDetailsPresenter(private var mActivity: Activity, var mCallBack: CallBack) {
//    订单详情
    fun loadData(id: String) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/serve/order/info"))
            .addParam("id", id).build()
            .getAsync(object : ICallback<MyBaseResponse<OrderDetails?>> {
                override fun onSuccess(response: MyBaseResponse<OrderDetails?>) {
                    // When isSucc is false, the server message is shown and null is passed on.
                    // Null reaches loadDataComplete from onFail, from a rejected response or from
                    // a successful response without data.
                    if (response.isSucc) {
                        mCallBack.loadDataComplete(response.data)
                    } else {
                        ToastUtils.show(mActivity, response.msg)
                        mCallBack.loadDataComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // Passing null tells the caller that the details could not be loaded.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    //    订单延期
    fun delay(orderSn: String?, postponeNum: String) {
        // The order number goes under the key id, the same key the other order requests use.
        // postponeNum is sent as given, with no numeric check here.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/serve/order/postpone"))
            .addParam("id", orderSn).addParam("postponeNum", postponeNum).build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                    // The server message is toasted after both success and rejection. Only success
                    // fires delayComplete, so after a rejection the caller's state is left
                    // unchanged.
                    if (response.isSucc) {
                        mCallBack.delayComplete()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                // A failed request only toasts errorMsg. The caller gets no callback and cannot
                // tell this case apart from a request still in flight.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    //   删除订单
    fun delete(orderSn: String?) {
        // Reply handling matches delay: deleteComplete fires only when isSucc is set, and every
        // reply shows a toast.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/serve/order/del"))
            .addParam("id", orderSn).build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                    if (response.isSucc) {
                        mCallBack.deleteComplete()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    //    取消订单
    fun cancelOrder(orderSn: Long?) {
        // Unlike delay and delete, the id here is a Long?, and it is passed to addParam as it is.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/serve/order/cancel"))
            .addParam("id", orderSn).build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                    if (response.isSucc) {
                        mCallBack.cancelComplete()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    //    完成订单
    fun completeOrder(orderSn: Long?) {
        // Success here is reported through finishComplete, not through a method named after
        // complete.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/serve/order/complete"))
            .addParam("id", orderSn).build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                    if (response.isSucc) {
                        mCallBack.finishComplete()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    //    获取订单群聊id
    fun loadGroupOrderId(objId: String, type: String) {

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/msg/type/get/info"))
            .addParam("objId", objId).addParam("type", type).build()
            .getAsync(object : ICallback<MyBaseResponse<GroupBindId?>> {
                override fun onSuccess(response: MyBaseResponse<GroupBindId?>) {
                    // Both success and non-null data are required, so loadDataChatComplete never
                    // receives null even though its parameter allows it. A success without data
                    // falls through to the toast branch.
                    if (response.isSucc && response.data != null) {
                        // A new Gson instance serialises the data for the log entry only, and the
                        // callback still receives the original object.
                        Log.i("TUIGroupChatFragment", Gson().toJson(response.data))
                        mCallBack.loadDataChatComplete(response.data)
                    } else {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    //    订单评论列表
    fun loadDataComment(orderId: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/comment/info"))
            .addParam("id", orderId)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<OrderComments?>> {
                override fun onSuccess(response: MyBaseResponse<OrderComments?>) {
                    // A rejected response is dropped silently, with neither a toast nor a
                    // callback. A successful one can still pass null data.
                    if (response.isSucc) {
                        mCallBack.loadDataCommentComplete(response.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Each method answers one presenter request. The four that report delay, delete, cancel and
     * finish carry no data, only the fact of success.
     */
    interface CallBack {
        fun loadDataComplete(data: OrderDetails?)
        fun delayComplete()
        fun deleteComplete()
        fun cancelComplete()
        fun finishComplete()
        fun loadDataChatComplete(body: GroupBindId?)
        fun loadDataCommentComplete(data: OrderComments?)
    }
}
