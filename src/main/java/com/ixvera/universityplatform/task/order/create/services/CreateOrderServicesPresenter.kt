/*
 * Sends the order-related HTTP requests for an Activity and reports each result through the
 * CallBack it was given. Each public method builds a ProRequest with its query parameters and runs
 * it asynchronously. The response, or a null on some failures, goes to exactly one CallBack
 * method, and server or network messages are shown as toasts. The three order methods share one
 * pattern: payType 0 expects an OrderInfo delivered to submitComplete, and every other value
 * expects an Alipay result whose body string goes to submitAliPay. The presenter keeps no request
 * state of its own, so calls can overlap and their callbacks may arrive in any order.
 */
package com.ixvera.universityplatform.task.order.create.services

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.AlipayOrderInfo
import com.ixvera.universityplatform.task.bean.DemandDetails
import com.ixvera.universityplatform.task.bean.OrderInfo
import com.ixvera.universityplatform.task.bean.TaskDetails

/**
 * mCallBack is a var, so the receiver can be replaced, and later callbacks go to whichever object
 * is set when the response arrives.
 */
class CreateOrderServicesPresenter(
    private val mActivity: Activity,
    var mCallBack: CallBack
) {

    /**
     * The load methods may pass null, meaning nothing usable came back. The submit methods are
     * only called from a success response.
     */
    interface CallBack {
        //获取业务详情返回
        fun loadDataComplete(taskDetails: TaskDetails?)

        //提交完成返回
        fun submitComplete(orderInfo: OrderInfo?)

        // 加载需求详情 返回
        fun loadDemandDetails(details: DemandDetails?)

        fun submitAliPay(orderInfo: String)
    }

    /**
     * 获取业务详情
     */
    fun loadData(id: String?) {
        // The id is added even when null. The caller always gets loadDataComplete exactly once,
        // with the data or with null.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/info"))
            .addParam(
                "id", id
            )
            .build()
            .getAsync(object : ICallback<MyBaseResponse<TaskDetails>> {
                override fun onSuccess(response: MyBaseResponse<TaskDetails>) {
                    if (response.data != null) {
                        mCallBack.loadDataComplete(response.data)
                    } else {
                        // A success response with no data is treated like a failure: the caller
                        // gets null, and the server's msg is shown.
                        mCallBack.loadDataComplete(null)
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                // On a network failure the toast comes before the null callback, which is the
                // reverse of the empty-data case above.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun loadDomandData(id: String) {
        // Unlike loadData, no toast is shown here, and a success response with null data is passed
        // on as null unchanged.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/need/info"))
            .addParam("id", id)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<DemandDetails>> {
                override fun onSuccess(response: MyBaseResponse<DemandDetails>) {
                    mCallBack.loadDemandDetails(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadDemandDetails(null)
                }
            })
    }

    /**
     * 提交支付
     */
    fun createOrder(payType: Int, remarksOne: String?, serveBillId: String,serveId: String) {
        // The request and its parameters are the same for both payment types. Only the expected
        // response type differs by branch.
        val request = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/order/save"))
            .addParam(
                "payType",
                payType
            )
            .addParam("remarksOne", remarksOne)
            .addParam("serveBillId", serveBillId)
            .addParam("serveId", serveId)
            .build()
        // Only 0 selects this branch. Any other payType, including unexpected values, is handled
        // as Alipay.
        if (payType == 0) {
            //微信支付
            request.postBodyAsync(object : ICallback<MyBaseResponse<OrderInfo>> {
                override fun onSuccess(response: MyBaseResponse<OrderInfo>) {
                    // submitComplete runs even when isSucc is false, so the receiver may get null
                    // or partial data. The toast follows it.
                    mCallBack.submitComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                // A network failure only shows a toast, and the CallBack is not notified.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
        } else {
            request.postBodyAsync(object : ICallback<MyBaseResponse<AlipayOrderInfo>> {
                override fun onSuccess(response: MyBaseResponse<AlipayOrderInfo>) {
                    // The inner let returns Unit when body is present, so the elvis fallback runs
                    // when either data or body is null. In that case the server msg is shown and
                    // submitAliPay is skipped.
                    response.data?.let {
                        it.body?.let {
                            mCallBack.submitAliPay(it)
                            if (!response.isSucc) {
                                ToastUtils.show(mActivity, response.msg)
                            }
                        }
                    } ?: kotlin.run {
                        ToastUtils.showCustom(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
        }
    }

    /**
     * 更新订单
     */
    fun updateOrder(payType: Int, remarksOne: String?, id: String) {
        // Posts to a different endpoint and identifies the order by id instead of serveBillId and
        // serveId. Branching and error handling follow createOrder.
        val request = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/order/pay/order"))
            .addParam(
                "payType",
                payType
            )
            .addParam("remarksOne", remarksOne)
            .addParam("id", id)
            .build()
        if (payType == 0) {
            //微信支付
            request.postBodyAsync(object : ICallback<MyBaseResponse<MyBaseResponse<MyBaseResponse<OrderInfo>>>> {
                override fun onSuccess(response: MyBaseResponse<MyBaseResponse<MyBaseResponse<OrderInfo>>>) {
                    // The payload is unwrapped through three nested envelopes, and a null at any
                    // level yields null. Only the outermost isSucc and msg are checked.
                    mCallBack.submitComplete(
                        response.data?.data?.data
                    )
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
        } else {
            request.postBodyAsync(object : ICallback<MyBaseResponse<MyBaseResponse<AlipayOrderInfo>>> {
                override fun onSuccess(response: MyBaseResponse<MyBaseResponse<AlipayOrderInfo>>) {
                    // For two nested envelopes, a missing inner data or body triggers the inner
                    // fallback, and a missing outer data triggers the outer one. Either way, one
                    // toast of the outer msg is shown.
                    response.data?.let {
                        it.data?.let {
                            it.body?.let {
                                mCallBack.submitAliPay(it)
                                if (!response.isSucc) {
                                    ToastUtils.show(mActivity, response.msg)
                                }
                            }
                        } ?: kotlin.run {
                            ToastUtils.showCustom(mActivity, response.msg)
                        }
                    } ?: kotlin.run {
                        ToastUtils.showCustom(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
        }
    }

    /**
     * 创建需求订单记录
     */
    fun createDemandOrder(
        juserId: String,
        payMoney: String,
        payType: Int,
        remarksOne: String?,
        serveId: String,
        userId: String
    ) {
        // Same response handling as createOrder. Only the endpoint and the parameter set differ.
        val request = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/order/xq/save"))
            .addParam(
                "juserId",
                juserId
            )
            .addParam("payMoney", payMoney)
            .addParam("payType", payType)
            .addParam("remarksOne", remarksOne)
            .addParam("serveId", serveId)
            .build()
        // payType 0 again selects the OrderInfo path, and all other values take the Alipay path.
        if (payType == 0) {
            //微信支付
            request.postBodyAsync(object : ICallback<MyBaseResponse<OrderInfo>> {
                override fun onSuccess(response: MyBaseResponse<OrderInfo>) {
                    mCallBack.submitComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
        } else {
            request.postBodyAsync(object : ICallback<MyBaseResponse<AlipayOrderInfo>> {
                override fun onSuccess(response: MyBaseResponse<AlipayOrderInfo>) {
                    response.data?.let {
                        it.body?.let {
                            mCallBack.submitAliPay(it)
                            if (!response.isSucc) {
                                ToastUtils.show(mActivity, response.msg)
                            }
                        }
                    } ?: kotlin.run {
                        ToastUtils.showCustom(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                }
            })
        }
    }
}
