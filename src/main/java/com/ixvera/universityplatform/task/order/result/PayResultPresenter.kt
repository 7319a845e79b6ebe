/*
 * Fetches an order's details and writes the order number into the custom info of the chat group
 * bound to a task. Results go back to the screen through the CallBack interface. loadData asks the
 * order API and passes the data, or null, to loadDataComplete. checkGroupIsCreate asks the message
 * API for the group bound to a task, then hands that group id and an order number to
 * loadGroupPublicInfo. loadGroupPublicInfo reads the group through the Tencent IM SDK, sets
 * "orderSn" and reports createGroupComplete.
 */
package com.ixvera.universityplatform.task.order.result

import android.app.Activity
import android.content.Context
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.bean.OrderDetails
import com.ixvera.ui.base.http.MyBaseResponse
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TimAppConfig
import com.tencent.qcloud.tuicore.bean.GroupBindId

class PayResultPresenter(private val mActivity: Activity, var mCallBack: CallBack) {

    /**
     * 获取订单详情
     */
    fun loadData(id:String) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/serve/order/info"))
                .addParam("id", id)
                .build()
                .getAsync(object : ICallback<MyBaseResponse<OrderDetails>> {
                    override fun onSuccess(response: MyBaseResponse<OrderDetails>) {
                        // When the request succeeds but isSucc is false, no callback runs; only
                        // onFail passes null to loadDataComplete.
                        if (response.isSucc){
                            mCallBack.loadDataComplete(response.data)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        mCallBack.loadDataComplete(null)
                    }

                })
    }

    /**
     * 查询任务绑定的群聊
     */
    fun checkGroupIsCreate(taskId: String?, type: String?,orderSn:String?) {
        ProRequest.get(mActivity)
                .setUrl(TimAppConfig.getUrl("/api/user/msg/type/get/info"))
                .addParam("objId", taskId)
                .addParam("type", type)
                .build()
                .getAsync(object : ICallback<MyBaseResponse<GroupBindId>> {
                    override fun onSuccess(response: MyBaseResponse<GroupBindId>) {
                        // A response with no data is handled like a failure: the server message is
                        // shown and nothing is passed on.
                        if (response.isSucc && response.data != null){
                            val list = ArrayList<String>()
                            list.add(response.data.msgId)
                            // The caller's orderSn wins. The server's orderId is used only when
                            // orderSn is null, e.g. orderSn null and orderId "A1" gives "A1".
                            loadGroupPublicInfo(list,orderSn ?: response.data.orderId)
                        }else{
                            ToastUtils.show(mActivity as Context?, response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity as Context?, errorMsg)
                    }
                })
    }


    /**
     * 获取群聊详情并写入订单号
     */
    fun loadGroupPublicInfo(groupId: ArrayList<String>,orderSn:String) {
        // The list holds exactly the one group id from the lookup, so groupId[0] below always
        // names that group.
        V2TIMManager.getGroupManager().getGroupsInfo(groupId, object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onError(code: Int, desc: String) {
                ToastUtils.show(mActivity as Context?, desc)
                // Completion is still reported on an SDK error, so the caller goes on even though
                // the order number was not stored.
                mCallBack.createGroupComplete(groupId[0])
            }

            override fun onSuccess(result: List<V2TIMGroupInfoResult>?) {
                if (result != null) {
                    // If the result is null or no returned group matches the id, no callback runs
                    // at all.
                    for (inf in result) {
                        for (item in groupId) {
                            if (item == inf.groupInfo.groupID) {
                                // Custom info values are byte arrays, so the order number is
                                // stored as its bytes under the key "orderSn".
                                inf.groupInfo.customInfo["orderSn"] = orderSn.toByteArray()
                                // The new info object carries only the group id and the fetched
                                // custom map, with "orderSn" added to its existing keys.
                                val info = V2TIMGroupInfo().apply {
                                    groupID = inf.groupInfo.groupID
                                    customInfo = inf.groupInfo.customInfo
                                }
                                V2TIMManager.getGroupManager().setGroupInfo(info, object : V2TIMCallback {
                                    override fun onSuccess() {
                                        // Success and failure of the update both report the same
                                        // completion with the group id.
                                        mCallBack.createGroupComplete(groupId[0])
                                    }

                                    override fun onError(code: Int, desc: String?) {
                                        mCallBack.createGroupComplete(groupId[0])
                                    }

                                })
                            }
                        }

                    }
                }
            }
        })
    }

    /**
     * The screen implements this to receive the order details and the group id once its custom
     * info has been written.
     */
    interface CallBack {

        fun createGroupComplete(groupId: String?)

        fun createGroupError(code: Int, desc: String?)

        fun loadDataComplete(details: OrderDetails?)

    }

}
