/*
 * Shows a bottom popup with report, blacklist and cancel options, whose three views are wired
 * through ButterKnife click binding.
 */
package com.ixvera.universityplatform.home.dialog

import android.content.Context
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.R2
import com.lxj.xpopup.core.BottomPopupView

/**
 * TA人主页，举报或加入黑名单弹框
 */
class TaProfileMoreDialog(mActivity: Context, mCallBack: CallBack) :
        BottomPopupView(mActivity) {

    var mActivity: Context = mActivity
    var mCallBack: CallBack = mCallBack

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ta_profile_more
    }

    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)
    }

    @OnClick(R2.id.tv_report, R2.id.tv_shielding, R2.id.tv_cancel)
    fun onViewClicked(view: View) {
        // Report and blacklist both close the popup before calling CallBack, so the screen acts
        // once the popup is closing. Cancel only closes it.
        when (view.id) {
            R.id.tv_report -> {//举报
                dismiss()
                mCallBack.report()
            }
            R.id.tv_shielding -> {//加入黑名单
                dismiss()
                mCallBack.shielding()
            }
            R.id.tv_cancel -> //取消
                dismiss()
        }
    }

    interface CallBack {
        fun report()//举报
        fun shielding()//加入黑名单
    }
}
