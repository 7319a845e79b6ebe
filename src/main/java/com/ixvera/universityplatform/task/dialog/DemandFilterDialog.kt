/*
 * Shows a bottom sheet with four text fields for a day range and a price range, and hands them to
 * the caller through CallBack. ButterKnife fills the fields in onCreate, so they stay null until
 * the popup is created, and the click handler reads them with safe calls. Query sends the texts
 * and closes the sheet. Clear empties every field and keeps the sheet open. Close only dismisses.
 */
package com.ixvera.universityplatform.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.lxj.xpopup.core.BottomPopupView

/**
 * 任务需求列表 天数区间筛选弹窗  需求价格区间筛选弹窗
 */
@SuppressLint("ViewConstructor")
class DemandFilterDialog(var mActivity: Context,var mCallBack:  CallBack) : BottomPopupView(mActivity) {
    /**
     * Filled by ButterKnife.bind in onCreate and null before that.
     */
    @JvmField @BindView(R2.id.et_min_day) var et_min_day: EditText? = null
    @JvmField @BindView(R2.id.et_max_day) var et_max_day: EditText? = null
    @JvmField @BindView(R2.id.et_num_min) var et_num_min: EditText? = null
    @JvmField @BindView(R2.id.et_num_max) var et_num_max: EditText? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_demand_filter
    }

    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)
    }
    /**
     * Receives the raw texts without any check: any of them may be empty or null, and min is not
     * compared with max.
     */
    interface CallBack{
        fun select(minDay: String?, maxDay: String?, minPrice: String?, maxPrice: String?)
    }


    /**
     * The annotation takes ids from R2, while the when branches compare R ids; both name the same
     * views at runtime.
     */
    @OnClick(R2.id.tv_query, R2.id.round_clear, R2.id.iv_close)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.round_clear -> {
                et_min_day?.setText("")
                et_max_day?.setText("")
                et_num_min?.setText("")
                et_num_max?.setText("")
            }
            R.id.tv_query -> {
                // Every space is removed, so " 1 0 " becomes "10".
                val stringMinDay: String? = et_min_day?.text?.toString()?.replace(" ", "")
                val stringMaxDay: String? = et_max_day?.text?.toString()?.replace(" ", "")
                val stringNumMin: String? = et_num_min?.text?.toString()?.replace(" ", "")
                val stringNumMax: String? = et_num_max?.text?.toString()?.replace(" ", "")
                // Arguments go days first, then prices: et_num_min and et_num_max supply minPrice
                // and maxPrice.
                mCallBack.select(stringMinDay,stringMaxDay,stringNumMin,stringNumMax)
                dismiss()
            }
        }
    }


}
