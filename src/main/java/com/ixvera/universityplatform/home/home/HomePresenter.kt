/*
 * Fetches the home screen's data over asynchronous GET requests and hands each result to the
 * CallBack given to the constructor. Each public method builds one request from a path resolved by
 * BaseRequestApi.getUrl and sends it with getAsync. The calls are independent, so their results
 * may arrive in any order. Banner, menu and certification-type results reach the callback only
 * when the response reports success, and failures are dropped silently. Only the paged
 * recommendation load reports a failure, by passing null.
 */
package com.ixvera.universityplatform.home.home

import android.app.Activity

import com.ixvera.base.bean.CertificationDegree
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.home.bean.HomeBanner
import com.ixvera.universityplatform.home.bean.HomeMenu
import com.ixvera.universityplatform.home.bean.RecommendedHelp

class HomePresenter(private var mActivity: Activity, var mCallBack: CallBack) {
    interface CallBack {
        fun loadBanner(data: ArrayList<HomeBanner>?)
        fun loadMenu(data: ArrayList<HomeMenu>?)
        fun loadData(data: RecommendedHelp?)
        fun loadCertificationType(data: ArrayList<CertificationDegree>)
    }

    /**
     * 获取banner
     */
    fun loadBanner() {
        // The banner set is selected by the fixed code parameter.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/banner/info/code"))
            .addParam("code", "101")
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ArrayList<HomeBanner>>> {
                override fun onSuccess(response: MyBaseResponse<ArrayList<HomeBanner>>) {
                    if (response.isSucc) {
                        mCallBack.loadBanner(response.data)
                    }
                }

                // Nothing is reported on failure; the callback is simply never called for this
                // request.
                override fun onFail(errorCode: Int, errorMsg: String) {
                }

            })
    }

    /**
     * 获取菜单
     */
    fun loadMenu() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/category/class/list"))
            .addParam("type", '0')
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ArrayList<HomeMenu>>> {
                override fun onSuccess(response: MyBaseResponse<ArrayList<HomeMenu>>) {
                    if (response.isSucc) {
                        mCallBack.loadMenu(response.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                }

            })
    }

    /**
     * 加载所有数据
     */
    fun loadData(currentPage: Int, sptDegreeTypeId: ArrayList<String>?) {
        // currentPage is sent as the current parameter, so paging is driven entirely by the
        // caller.
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/serve/tj/page"))
            .addParam("current", currentPage)
        // The degree-type filter is added only when given; null sends the request without that
        // parameter.
        if (sptDegreeTypeId != null) {
            builder.addParam("sptDegreeTypeId", sptDegreeTypeId)
        }
        builder.build()
            .getAsync(object : ICallback<MyBaseResponse<RecommendedHelp>> {
                override fun onSuccess(response: MyBaseResponse<RecommendedHelp>) {
                    if (response.isSucc) {
                        mCallBack.loadData(response.data)
                    } else {
                        // An unsuccessful response and a network failure both yield
                        // loadData(null), giving the caller a single case for a failed page.
                        mCallBack.loadData(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadData(null)
                }
            })
    }

    /**
     * Requests the degree type list with no parameters; results arrive only on success.
     */
    fun getCertificationType() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/degree/type/list"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ArrayList<CertificationDegree>>> {
                override fun onSuccess(response: MyBaseResponse<ArrayList<CertificationDegree>>) {
                    if (response.isSucc) {
                        mCallBack.loadCertificationType(response.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                }

            })
    }

}
