/*
 * Drives a demand (task) details screen: each public method sends one asynchronous request through
 * ProRequest and reports the result to the screen through the CallBack interface, showing toasts
 * for errors. loadData chains into loadStatusData, so the screen receives loadDataComplete and
 * then loadDataComplete2. The group chat flow runs checkGroupIsCreate, then either reuses a bound
 * group or goes through createGroupChat and bindGroup, ending in createGroupComplete. mUserInfo,
 * filled by loadUserInfo, is the only shared state, and it is read when a group is built.
 */
package com.ixvera.universityplatform.task.demand.details

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.universityplatform.task.bean.DemandDetails
import com.ixvera.universityplatform.task.bean.DemandDetailsOrderInfo
import com.ixvera.universityplatform.task.bean.UserInfoDetails
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TimAppConfig
import com.tencent.qcloud.tuicore.bean.GroupBindId

/**
 * 需求详情
 * */
class DemandDetailsPresenter(
    private val mActivity: Activity,
    var mCallBack: CallBack
) {
    /**
     * Current user's profile; it stays null until loadUserInfo succeeds, and createGroupChat adds
     * the helper fields only when it is set.
     */
    private var mUserInfo: UserInfoDetails? = null
    fun loadUserInfo() {
        ProRequest.get(mActivity)?.setUrl(BaseRequestApi.getUrl("/api/user/userInfo"))
            ?.build()?.getAsync(object : ICallback<MyBaseResponse<UserInfoDetails?>> {
                override fun onSuccess(response: MyBaseResponse<UserInfoDetails?>) {
                    // A null payload leaves any earlier profile in place; failures are ignored and
                    // also keep it.
                    if (response.data != null) {
                        mUserInfo = response.data
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {

                }

            })
    }

    /**
     * Calls loadStatusData after both success and failure, so loadDataComplete2 is always
     * requested once the first call settles, even when loadDataComplete got null.
     */
    fun loadData(id: String) {
        ProRequest.get(mActivity)?.setUrl(BaseRequestApi.getUrl("/api/need/info"))
            ?.addParam("id", id)
            ?.build()
            ?.getAsync(object : ICallback<MyBaseResponse<DemandDetails?>> {
                override fun onSuccess(response: MyBaseResponse<DemandDetails?>) {
                    mCallBack.loadDataComplete(response.data)
                    loadStatusData(id)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadDataComplete(null)
                    loadStatusData(id)
                }
            })
    }

    /**
     * Requests the same endpoint and id as loadData but parses the response as
     * DemandDetailsOrderInfo; it reports null on failure.
     */
    fun loadStatusData(id: String) {
        ProRequest.get(mActivity)?.setUrl(BaseRequestApi.getUrl("/api/need/info"))
            ?.addParam("id", id)
            ?.build()
            ?.getAsync(object : ICallback<MyBaseResponse<DemandDetailsOrderInfo?>> {
                override fun onSuccess(response: MyBaseResponse<DemandDetailsOrderInfo?>) {
                    mCallBack.loadDataComplete2(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadDataComplete2(null)
                }
            })
    }

    /**
     * 提交
     * @param id 任务id
     */
    fun submit(id: String) {
        ProRequest.get(mActivity)?.setUrl(BaseRequestApi.getUrl("/api/need/user/save"))
            ?.addParam("needId", id)
            ?.build()?.postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                // The server message is shown on every answer, but applyComplete fires here only
                // when isSucc is true.
                override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                    if (response.isSucc) {
                        mCallBack.applyComplete()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    // A transport failure also calls applyComplete after the toast, unlike a
                    // rejected answer on success.
                    mCallBack.applyComplete()
                }

            })

    }

    /**
     * 关注
     */
    fun attentions(userId: String?) {
        ProRequest.get(mActivity)?.setUrl(BaseRequestApi.getUrl("/api/need/relation/save"))
            ?.addParam("gzUserId", userId)
            ?.build()?.postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                // attentionsComplete fires only on isSucc; a rejection shows the server message
                // and a transport failure shows errorMsg, with no callback in either case.
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    if (response.isSucc) {
                        mCallBack.attentionsComplete()
                    } else {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)

                }

            })
    }

    /** 收藏
     * @param aorcId 被收藏id
     */
    fun collect(aorcId: String, type: String) {
        ProRequest.get(mActivity)?.setUrl(BaseRequestApi.getUrl("/api/user/collect/save"))
            ?.addParam("aorcId", aorcId)
            ?.addParam("type", type)
            ?.build()?.postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                // Same pattern as attentions: collectComplete only on isSucc, otherwise just a
                // toast.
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

    /**创建群聊*/
    fun createGroupChat(data: DemandDetails?) {
        val info = V2TIMGroupInfo()
        info.groupType = "Public" //创建聊天群

        var name = data?.userName ?: null
        // An empty or null userName falls back to needName; if that is also null, groupName is
        // left unset.
        if (TextUtils.isEmpty(name)) name = data?.needName ?: null
        if (name != null) {
            // Names are capped at 7 characters, e.g. a 10-character name "ABCDEFGHIJ" becomes
            // "ABCDEFG".
            name = if (name.length > 7) name.substring(0, 7) else name
            info.groupName = name
        }

        info.groupAddOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY
        val faceUrl = data?.apiComFileInfosUser?.filePath
        info.faceUrl = faceUrl
        //自定义字段
        val customInfo = HashMap<String, ByteArray>()
        data?.userId?.let { customInfo["bossID"] = it.toByteArray() }
        data?.userName?.let { customInfo["bossName"] = it.toByteArray() }
        data?.apiComFileInfosUser?.filePath?.let { customInfo["bossHeader"] = it.toByteArray() }
        // Collects "userId_imagePath" entries, each prefixed by a comma, for the "deeply" key;
        // e.g. owner "12" with "a.png" gives ",12_a.png", and a helper "34" with "b.png" extends
        // it to ",12_a.png,34_b.png".
        val stringBuffer = StringBuffer()
        data?.apiComFileInfosDegreeTypeImg?.filePath?.let {
            stringBuffer.append(",")
            stringBuffer.append(data.userId + "_" + it)
        }


        // Inside this block `info` is the cached user profile, not the group info; helper keys are
        // written only if loadUserInfo finished earlier.
        mUserInfo?.let { info ->
            info.userId?.let { customInfo["helperID"] = it.toByteArray() }
            info.nickName?.let { customInfo["helperName"] = it.toByteArray() }
            info.fileInfo?.filePath?.let { customInfo["helperHeader"] = it.toByteArray() }
            info.apiComFileInfosDegreeTypeImg?.filePath?.let {
                stringBuffer.append(",")
                stringBuffer.append(info.userId + "_" + it)
            }
        }

        // Written even when no image path was found, in which case the value is an empty string's
        // bytes.
        customInfo["deeply"] = stringBuffer.toString().toByteArray()
        info.customInfo = customInfo
        //创建群成员
        val groupMemberList: MutableList<V2TIMCreateGroupMemberInfo> = ArrayList()

        // The group gets two members: the signed-in account and the demand's owner, both IDs built
        // with the same prefix.
        val memberInfo = V2TIMCreateGroupMemberInfo()
        memberInfo.userID = "lingDone_" + AccountManger.getInstance().userId
        val memberInfo2 = V2TIMCreateGroupMemberInfo()
        memberInfo2.userID = "lingDone_" + data?.userId
        groupMemberList.add(memberInfo)
        groupMemberList.add(memberInfo2)

        //创建
        V2TIMManager.getGroupManager().createGroup(
            info,
            groupMemberList,
            object : V2TIMValueCallback<String> {
                // s is the new group's ID; it is bound on the server with type "1", the same type
                // checkGroupIsCreate queries, so a later check finds this group. data, its id and
                // needName must be non-null here.
                override fun onSuccess(s: String) {
                    Log.e("api2", " 创建成功")
                    bindGroup(
                        data!!.userId.toString(),
                        s,
                        data.id!!,
                        "1",
                        data.needName!!
                    )
                }

                override fun onError(code: Int, desc: String) {
                    // Error 10025 is handled like a found group: createGroupComplete gets the
                    // demand id and needName instead of a group ID, and no toast is shown.
                    if (code == 10025) {
                        mCallBack.createGroupComplete(
                            data?.id.toString(),
                            data!!.needName!!
                        )
                    } else {
                        ToastUtils.show(mActivity, desc)
                    }
                    Log.e("api2", " 创建失败 $code $desc")
                }
            })
    }

    /**
     * 查询有无绑定群信息
     */
    fun checkGroupIsCreate(task: DemandDetails) {
        // Builds its URL with TimAppConfig.getUrl rather than BaseRequestApi.getUrl like the other
        // requests.
        ProRequest.get(mActivity)
            ?.setUrl(TimAppConfig.getUrl("/api/user/msg/type/get/info"))
            ?.addParam("objId", task.id)
            ?.addParam("type", "1")
            ?.build()?.getAsync(object : ICallback<MyBaseResponse<GroupBindId?>> {
                override fun onSuccess(response: MyBaseResponse<GroupBindId?>) {
                    if (response.isSucc && (response.data != null)) {
                        // Here the callback gets task.userName as the group name, or needName
                        // (else an empty string) when it is null.
                        mCallBack.createGroupComplete(
                            response.data!!.msgId,
                            task.userName ?: task.needName ?: ""
                        )
                    } else {
                        // A failed or empty lookup leads to creating a new group, which in turn
                        // binds it.
                        createGroupChat(task)
                    }
                }

                // A transport failure ends the flow silently: no group is created and no callback
                // fires.
                override fun onFail(errorCode: Int, errorMsg: String) {

                }

            })
    }

    /**
     * 绑定群信息
     */
    fun bindGroup(
        juserId: String,
        msgId: String,
        objId: String,
        type: String,
        groupName: String,
    ) {
        // Records the mapping from the object id and type to the chat group ID msgId, with juserId
        // as the owner.
        ProRequest.get(mActivity)
            ?.setUrl(BaseRequestApi.getUrl("/api/user/msg/type/save"))
            ?.addParam("juserId", juserId)
            ?.addParam("msgId", msgId)
            ?.addParam("objId", objId)
            ?.addParam("type", type)
            ?.build()
            ?.postBodyAsync(object : ICallback<MyBaseResponse<Any?>> {
                // createGroupComplete fires on any server answer, without checking isSucc, and
                // passes the IM group ID msgId and the name given by the caller.
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    mCallBack.createGroupComplete(msgId, groupName)
                }

                // On failure only a toast is shown; the IM group already exists, but the screen
                // gets no callback.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Implemented by the screen; this presenter calls every method here except createGroupError,
     * and each call comes from inside a request or IM callback.
     */
    interface CallBack {
        fun loadDataComplete(data: DemandDetails?)
        fun loadDataComplete2(data: DemandDetailsOrderInfo?)
        fun collectComplete()
        fun attentionsComplete()
        fun applyComplete()
        fun createGroupComplete(groupId: String, groupName: String)
        fun createGroupError(code: Int, desc: String)
    }
}
