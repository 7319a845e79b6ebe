/*
 * Fetches one page of items for a tab from "/api/serve/get/page" and hands the result to its
 * CallBack. The tab id is sent as categoryClassCateId and the page as current. Each of the three
 * outcomes (success, server-side failure and transport failure) calls loadDataComplete exactly
 * once, so the caller can always close its loading state.
 */
package com.ixvera.universityplatform.home.classfiy

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.home.bean.ClassificationDetails
import com.ixvera.universityplatform.home.bean.ClasslyTab

class ClassifyFragmentPresenter(private var mActivity: Activity, var mCallBack: CallBack) {
    fun loadData(type: ClasslyTab, page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/get/page"))
            .addParam("categoryClassCateId", type.id)
            .addParam("current", page)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ClassificationDetails?>> {
                // The response type is nullable, so a successful response may still report null
                // data.
                override fun onSuccess(response: MyBaseResponse<ClassificationDetails?>) {
                    // When isSucc is false, the callback reports null, so the fragment still
                    // finishes its refresh or load-more indicator.
                    if (response.isSucc) {
                        mCallBack.loadDataComplete(response.data)
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // Transport failures show the message as a toast and report null, which
                    // ClassifyFragment treats as an empty page.
                    ToastUtils.showCustom(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Implemented by ClassifyFragment. It is called from the asynchronous callback once the
     * request finishes.
     */
    interface CallBack {
        fun loadDataComplete(details: ClassificationDetails?)
    }
}
