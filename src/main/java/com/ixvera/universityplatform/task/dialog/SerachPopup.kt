/*
 * Attached dropdown that lets the user pick one of two search targets. It reports the pick as a
 * Boolean through CallBack and then closes itself. tv_user reports true and tv_service reports
 * false.
 */
package com.ixvera.universityplatform.task.dialog

import android.app.Activity
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.lxj.xpopup.core.AttachPopupView

/**
 *  顶部搜索下拉选框
 */
class SerachPopup(var context: Activity , var mCallBack: CallBack) : AttachPopupView(context) {


    interface CallBack {
        /**
         * true means the user entry was chosen; the default false matches the service entry.
         */
        fun onItemClick(isUser: Boolean = false)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_search
    }

    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)


    }

    @OnClick(R2.id.tv_service, R2.id.tv_user)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_user -> {
                mCallBack.onItemClick(true)
                dismiss()

            }
            R.id.tv_service -> {
                mCallBack.onItemClick(false)
                dismiss()

            }

        }
    }

}
