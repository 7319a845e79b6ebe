/*
 * Fetches the stored comment for an order with a GET request and hands the parsed data back
 * through CallBack. Errors surface only as a toast.
 */
package com.ixvera.universityplatform.order.evaluation

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.order.bean.OrderComments

class EvaluationDetailsPresenter(private val mActivity: Activity, val mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: OrderComments?)
    }

    /**
     * The order id is sent as the parameter "id".
     */
    fun loadData(orderId: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/serve/comment/info"))
                .addParam("id", orderId)
                .build()
                .getAsync(object : ICallback<MyBaseResponse<OrderComments>> {
                    override fun onSuccess(response: MyBaseResponse<OrderComments>) {
                        // A reply with isSucc false is dropped silently. No callback fires and no
                        // toast appears, so the screen keeps its layout defaults.
                        if (response.isSucc) {
                            mCallBack.loadDataComplete(response.data)
                        }
                    }

                    // Failures show errorMsg and skip the callback.
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

}
