/*
 * Requests the school list from /api/school/list and hands the result to a CallBack. On success,
 * each returned School gets its searchKey set to the query, which the adapter uses for
 * highlighting. On failure, the error message is shown as a toast and null is passed on, so the
 * caller is also called back when the request fails.
 */
package com.ixvera.universityplaform.user.school

import android.app.Activity
import android.text.TextUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplaform.user.bean.School

class SchoolPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * Loads the school list, filtered by the given name.
     */
    fun loadData(schoolName: String) {
        val apiStore = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/school/list"))
        if (TextUtils.isEmpty(schoolName)) {
            // An empty query is still sent, as an empty schoolName parameter.
            apiStore.addParam("schoolName",  "")
        } else {
            apiStore.addParam("schoolName",  schoolName)
        }
        apiStore.build()
            .getAsync(object : ICallback<MyBaseResponse<ArrayList<School>>> {
                override fun onSuccess(data: MyBaseResponse<ArrayList<School>>) {
                    if (data.data != null) {
                        for (school in data.data) {
                            school.searchKey = schoolName
                        }
                    }

                    // data.data may be null here, and the callback receives it unchanged.
                    mCallBack.loadDataComplete(data.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: ArrayList<School>?)
    }
}
