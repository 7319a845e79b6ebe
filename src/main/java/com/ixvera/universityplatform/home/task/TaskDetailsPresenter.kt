/*
 * Drives a task details screen: it loads the task and the signed-in user's profile, posts follow
 * and favorite requests, and finds or creates the Tencent IM group chat tied to a task. Every
 * result goes back through the CallBack, and errors are toasted on the given Activity. The chat
 * flow runs checkGroupIsCreate, then createGroupChat when the server has no group for the task,
 * then bindGroup to record the new group ID, and ends in createGroupComplete. loadUserInfo should
 * finish before createGroupChat, because the group's helper fields come from the profile it
 * stores.
 */
package com.ixvera.universityplatform.home.task

import android.app.Activity
import android.text.TextUtils
import android.util.Log

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.universityplaform.user.bean.UserInfoDetails
import com.ixvera.universityplatform.home.bean.TaskDetails
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TimAppConfig
import com.tencent.qcloud.tuicore.bean.GroupBindId

class TaskDetailsPresenter(private val mActivity: Activity, var mCallBack: CallBack) {
    /**
     * Written only by loadUserInfo's success callback and read by createGroupChat; it stays null
     * until a profile with data arrives.
     */
    private var mUserInfo: UserInfoDetails? = null // 当前用户信息

    /**
     * A response without data leaves the previous profile in place, and a failed request changes
     * nothing.
     */
    fun loadUserInfo() {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/user/userInfo"))
                .build()
                .getAsync(object : ICallback<MyBaseResponse<UserInfoDetails?>> {
                    override fun onSuccess(response: MyBaseResponse<UserInfoDetails?>) {
                        if (response.data != null) {
                            mUserInfo = response.data
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                    }
                }
                )
    }

    /**
     * Always answers through loadDataComplete, passing null both when the server returns no data
     * and when the request fails, so the caller's null branch covers both cases; failures also
     * toast the message.
     */
    fun loadInfo(taskId: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/serve/info"))
                .addParam("id", taskId)
                .build()
                .getAsync(object : ICallback<MyBaseResponse<TaskDetails?>> {
                    override fun onSuccess(response: MyBaseResponse<TaskDetails?>) {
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
                }
                )
    }

    /**
     * Posts userId as gzUserId; attentionsComplete fires only when the server reports success,
     * otherwise the server message or network error is toasted and no callback fires.
     */
    fun attentions(userId: String?){
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/need/relation/save"))
                .addParam("gzUserId", userId)
                .build()
                .postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        if (response.isSucc){
                            mCallBack.attentionsComplete()
                        }else{
                            ToastUtils.show(mActivity, response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)

                    }
                })
    }

    /**
     * 请求收藏
     * @param aorcId
     * @param type
     */
    fun collect(aorcId: String, type: String) {
        // Same flow as attentions: collectComplete fires only on a successful response, and any
        // other outcome is only toasted.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/user/collect/save"))
                .addParam("aorcId", aorcId)
                .addParam("type", type)
                .build()
                .postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        if (response.isSucc) {
                            mCallBack.collectComplete()
                        } else {
                            ToastUtils.show(mActivity, response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }


    /**
     * 创建群聊
     *
     * @param taskDetails 任务详情
     * @param isBuy       主动购买
     * @param isOnlyBuy   仅购买
     */

    fun createGroupChat(taskDetails: TaskDetails?, isBuy: Boolean, isOnlyBuy: Boolean) {
        val v2TIMGroupInfo = V2TIMGroupInfo()
        v2TIMGroupInfo.groupType = "Public"
        var groupName = taskDetails?.userName
        if (TextUtils.isEmpty(groupName)) {
            groupName = taskDetails?.serveName;
        }

        // The name falls back from the owner's name to the service name and keeps its first seven
        // UTF-16 chars, so the twelve-character AdvancedMath becomes Advance; when the fallback is
        // null no name is set.
        groupName?.let {
            if (it.length > 7) {
                groupName = it.substring(0, 7);
            }
            v2TIMGroupInfo.groupName = groupName
        }
        v2TIMGroupInfo.groupAddOpt = 2 // 任何人可加入
        v2TIMGroupInfo.faceUrl = AccountManger.getInstance().getUserInfo()?.pic

        // Values are the UTF-8 bytes of each string, and a key is left out when its source field
        // is null.
        val customInfo = HashMap<String, ByteArray>()

        val deeplyStringBuilder = StringBuffer()
        taskDetails?.userId?.let {
            customInfo["bossID"] = it.toByteArray()
        }
        taskDetails?.userName?.let {
            customInfo["bossName"] = it.toByteArray()
        }
        taskDetails?.apiComFileInfosUser?.let {
            it.filePath?.let { filePath ->
                customInfo["bossHeader"] = filePath.toByteArray()
            }
        }
        // deeply gets one entry per side that has a degree image, each a leading comma then
        // userId_filePath, so owner 42 and helper 7 give ,42_a.png,7_b.png.
        taskDetails?.apiComFileInfosDegreeTypeImg?.let {
            it.filePath?.let { filePath ->
                deeplyStringBuilder.append(",");
                deeplyStringBuilder.append((taskDetails.userId + "_" + filePath));
            }
        }

        // Helper keys exist only if loadUserInfo has already stored a profile; otherwise the group
        // carries just the owner's keys.
        mUserInfo?.run {
            userId?.let {
                customInfo["helperID"] = it.toByteArray()
            }
            nickName?.let {
                customInfo["helperName"] = it.toByteArray()
            }
            fileInfo?.let {
                it.filePath?.let { filePath ->
                    customInfo["helperHeader"] = filePath.toByteArray()
                }
            }
            apiComFileInfosDegreeTypeImg?.let {
                it.filePath?.let { filePath ->
                    deeplyStringBuilder.append(",");
                    deeplyStringBuilder.append((userId + "_" + filePath));
                }
            }
        }

        customInfo["deeply"] = deeplyStringBuilder.toString().toByteArray()
        v2TIMGroupInfo.customInfo = customInfo
        //创建群
        val v2TIMCreateGroupMemberInfoList: MutableList<V2TIMCreateGroupMemberInfo> = ArrayList()

        val v2TIMCreateGroupMemberInfo = V2TIMCreateGroupMemberInfo()
        // Members are the current account first and the task owner second, both with the same
        // lingDone_ prefix.
        v2TIMCreateGroupMemberInfo.userID = "lingDone_" + AccountManger.getInstance().userId;

        val v2TIMCreateGroupMemberInfo2 = V2TIMCreateGroupMemberInfo()
        v2TIMCreateGroupMemberInfo2.userID =
            "lingDone_" + (taskDetails?.userId ?: null);

        v2TIMCreateGroupMemberInfoList.add(v2TIMCreateGroupMemberInfo)
        v2TIMCreateGroupMemberInfoList.add(v2TIMCreateGroupMemberInfo2)
        V2TIMManager.getGroupManager().createGroup(v2TIMGroupInfo,
            v2TIMCreateGroupMemberInfoList,
            object : V2TIMValueCallback<String> {
                // The new group ID is saved under the task ID with type 0, the same type
                // checkGroupIsCreate queries, before the screen is told the group is ready.
                override fun onSuccess(groupId: String) {
                    Log.e("api2", " 创建成功")

                    bindGroup(taskDetails?.userId.toString(), groupId, taskDetails!!.id!!, "0",
                        taskDetails.serveName!!, isBuy, isOnlyBuy)
                }

                override fun onError(code: Int, desc: String) {
                    // Here the task ID itself is reported as the group ID; other errors are
                    // toasted and end the flow without a callback.
                    if (code == 10025) {//群号已存在
                        mCallBack.createGroupComplete(taskDetails?.id.toString(),
                            taskDetails!!.serveName!!, isBuy, isOnlyBuy);
                    } else {
                        ToastUtils.show(mActivity, desc);
                    }
                    Log.e("api2", " 创建失败 $code $desc")
                }
            })
    }

    /**
     * 查询群聊是否存在
     * */
    fun checkGroupIsCreate(task: TaskDetails, isBuy: Boolean, isOnlyBuy: Boolean) {
        // Looks up, through TimAppConfig's base URL rather than BaseRequestApi's, the group bound
        // to this task under type 0; a bound msgId goes straight to createGroupComplete, and an
        // unsuccessful or empty answer falls through to createGroupChat.
        ProRequest.get(mActivity)
                .setUrl(TimAppConfig.getUrl("/api/user/msg/type/get/info"))
                .addParam("objId", task.id)
                .addParam("type", "0")
                .build()
                .getAsync(object : ICallback<MyBaseResponse<GroupBindId?>> {
                    override fun onSuccess(response: MyBaseResponse<GroupBindId?>) {
                        if (response.isSucc && response.data != null) {
                            mCallBack.createGroupComplete(response.data!!.msgId,
                                    task.serveName!!, isBuy, isOnlyBuy)
                        } else {
                            createGroupChat(task, isBuy, isOnlyBuy);
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {

                    }
                })
    }

    /**
     * 关系群聊
     */
    fun bindGroup(juserId: String, msgId: String, objId: String, type: String,
                  groupName: String, isBuy: Boolean, isOnlyBuy: Boolean) {
        // Once a response arrives the caller gets the msgId and group name that were passed in; a
        // failed post is only toasted.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/user/msg/type/save"))
                .addParam("juserId", juserId)
                .addParam("msgId", msgId)
                .addParam("objId", objId)
                .addParam("type", type)
                .build()
                .postBodyAsync(object : ICallback<MyBaseResponse<Any?>> {
                    override fun onSuccess(response: MyBaseResponse<Any?>) {
                        mCallBack.createGroupComplete(msgId, groupName, isBuy, isOnlyBuy)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    /**
     * createGroupComplete returns the isBuy and isOnlyBuy values passed into the chat flow
     * unchanged.
     */
    interface CallBack {
        fun loadDataComplete(data: TaskDetails?)

        fun createGroupComplete(groupId: String?, groupName: String?, isBuy: Boolean, isOnlyBuy: Boolean)

        fun createGroupError(code: Int, desc: String?)

        fun attentionsComplete()

        fun collectComplete()
    }
}
