/*
 * Sends the list and delete requests for the fragment, choosing the collect or serve endpoints by
 * isCollect, and reports results through CallBack. Both requests run asynchronously, and the
 * fragment relies on its own page field rather than on anything returned here.
 */
package com.ixvera.universityplatform.task.my.release.task

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.ReleaseTask
import com.ixvera.universityplatform.task.bean.ReleaseTaskRecord

class MyReleaseTaskPresenter constructor(private var mActivity: Activity, var mCallBack: CallBack, var isCollect: Boolean) {

    fun loadData(page: Int) {
        val url = if (isCollect) "/api/user/collect/page" else "/api/serve/my/serve/page"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(url))
            .addParam("current", page)
            .build().getAsync(object : ICallback<MyBaseResponse<ReleaseTask?>> {
            override fun onSuccess(data: MyBaseResponse<ReleaseTask?>?) {
                mCallBack.loadDataComplete(data?.data?.records)
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                ToastUtils.showCustom(mActivity, errorMsg)
                // Failure still reports null so the fragment ends its refresh or load-more state.
                mCallBack.loadDataComplete(null)
            }
        })
    }

    fun delete(id: String?) {
        val url = if (!isCollect) "/api/serve/del" else "/api/user/collect/del"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(url))
            .addParam("id", id)
            .build().postBodyAsync(object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(data: MyBaseResponse<Boolean?>?) {
                    // The row is removed only when the response flags success, but the server
                    // message is shown either way.
                    if (data?.isSucc == true) {
                        mCallBack.deleteComplete(id)
                    }
                    ToastUtils.show(mActivity, data?.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })


    }

    /**
     * Implemented by the fragment; loadDataComplete takes the records of one page, and
     * deleteComplete takes the id that was deleted.
     */
    interface CallBack {
        fun loadDataComplete(datas: List<ReleaseTaskRecord>?)
        fun deleteComplete(id: String?)
    }
}
