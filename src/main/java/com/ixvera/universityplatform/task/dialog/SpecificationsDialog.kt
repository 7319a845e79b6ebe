/*
 * Bottom sheet that inflates the specifications layout and binds ButterKnife on create. The code
 * here sets no data and no listeners, and dismiss only defers to the base popup.
 */
package com.ixvera.universityplatform.task.dialog

import android.annotation.SuppressLint
import android.content.Context

import butterknife.ButterKnife

import com.ixvera.universityplatform.task.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 服务项目详情的 规格价格列表
 */
@SuppressLint("ViewConstructor")
class SpecificationsDialog(
    var mActivity: Context
) : BottomPopupView(mActivity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_specifications
    }

    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)
    }

    override fun dismiss() {
        super.dismiss()
    }
}
