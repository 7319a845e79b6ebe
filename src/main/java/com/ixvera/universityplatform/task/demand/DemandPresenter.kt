/*
 * Wraps three asynchronous GET requests built with ProRequest and hands each result to a CallBack,
 * which DemandFragment implements. The three methods handle results differently. loadWater
 * forwards data on any success response and null on failure. loadMenu forwards data only when
 * isSucc is true and reports nothing on failure. loadData forwards data only when isSucc is true
 * and passes null otherwise, so the caller can end its loading state.
 */
package com.ixvera.universityplatform.task.demand

import android.app.Activity

import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.task.bean.DemandHelp
import com.ixvera.universityplatform.task.bean.DemandMenu
import com.ixvera.universityplatform.task.bean.Water

import java.util.ArrayList

class DemandPresenter(private var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * This does not check isSucc, so a non-success response still forwards its data, which may be
     * null.
     */
    fun loadWater() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/need/max/money/list"))
            .build().getAsync(object : ICallback<MyBaseResponse<ArrayList<Water>>> {
                override fun onSuccess(response: MyBaseResponse<ArrayList<Water>>) {
                    mCallBack.loadWaterComplete(response.data)

                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadWaterComplete(null)

                }
            })
    }

    fun loadMenu() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/category/class/list"))
            .addParam("type", '1')
            .build().getAsync(object : ICallback<MyBaseResponse<ArrayList<DemandMenu>>> {
                override fun onSuccess(response: MyBaseResponse<ArrayList<DemandMenu>>) {
                    if (response.isSucc) {
                        mCallBack.loadMenu(response.data)
                    }
                }

                // A failed menu request never reaches the callback, so the menu stays as it was.
                override fun onFail(errorCode: Int, errorMsg: String) {

                }
            })
    }

    /**
     * The page number is sent as "current". Each filter bound is added only when non-null, so null
     * bounds are left out of the query instead of being sent empty.
     */
    fun loadData(
        page: Int,
        budgetPriceMax: String?,
        budgetPriceMin: String?,
        dayNumMax: String?,
        dayNumMin: String?
    ) {
        val builder = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/need/tj/page"))
        builder.addParam("current", page)
        if (budgetPriceMax != null) {
            builder.addParam("budgetPriceMax", budgetPriceMax)
        }
        if (budgetPriceMin != null) {
            builder.addParam("budgetPriceMin", budgetPriceMin)
        }
        if (dayNumMax != null) {
            builder.addParam("dayNumMax", dayNumMax)
        }
        if (dayNumMin != null) {
            builder.addParam("dayNumMin", dayNumMin)
        }

        builder.build().getAsync(object : ICallback<MyBaseResponse<DemandHelp>> {
            override fun onSuccess(response: MyBaseResponse<DemandHelp>) {
                // A response with isSucc false is reported as null, just like a network failure,
                // and the fragment treats both as an empty page.
                if (response.isSucc) {
                    mCallBack.loadData(response.data)

                } else {
                    mCallBack.loadData(null)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                mCallBack.loadData(null)
            }
        })
    }

    interface CallBack {
        fun loadWaterComplete(data: ArrayList<Water>?)
        fun loadMenu(data: ArrayList<DemandMenu>?)
        fun loadData(data: DemandHelp?)
    }

}
