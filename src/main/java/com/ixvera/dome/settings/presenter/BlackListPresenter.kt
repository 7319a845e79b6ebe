/*
 * Loads pages of a blacklist and deletes single entries through asynchronous HTTP calls, handing
 * results back to the owning screen through the nested CallBack interface. Page loads always
 * answer, with the records or with null. Deletes show the server or error message as a toast and
 * answer only after the server confirms success. The Activity serves both as the request context
 * and as the toast context.
 */
package com.ixvera.dome.settings.presenter

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.dome.SettingsRequestApi
import com.ixvera.dome.settings.bean.Blacklist
import com.ixvera.dome.settings.bean.BlacklistData
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.http.MyBaseResponse

class BlackListPresenter(private val context: Activity, var mCallBack: CallBack) {
    fun loadData(current: Int) {
        ProRequest.get(context)
            .setUrl(SettingsRequestApi.getUrl("/api/user/black/page"))
            .addParam("current", current).build()
            .getAsync(object :
                ICallback<MyBaseResponse<Blacklist>> {
                override fun onSuccess(response: MyBaseResponse<Blacklist>) {
                    // A missing data body also yields null here, so the caller sees it the same
                    // way as a failed request.
                    mCallBack.loadDataComplete(response.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // Failure still calls back, with null, so the screen can stop waiting instead
                    // of hanging.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun remove(id: String, index: Int) {
        ProRequest.get(context)
            .setUrl(SettingsRequestApi.getUrl("/api/user/black/del"))
            .addParam("id", id).build().postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    ToastUtils.show(context, response.msg)
                    if (response.isSucc()) {
                        // The index is passed through unchanged, so the caller can drop that row
                        // without reloading the page.
                        mCallBack.removeComplete(id, index)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // No callback fires on failure, so the list stays unchanged.
                    ToastUtils.show(context, errorMsg)
                }

            })
    }

    interface CallBack {
        fun removeComplete(id: String, index: Int)
        fun loadDataComplete(data: ArrayList<BlacklistData>?)
    }
}
