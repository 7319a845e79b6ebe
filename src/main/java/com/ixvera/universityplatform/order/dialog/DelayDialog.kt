/*
 * Centered popup that asks for a number of days to postpone. ButterKnife binds its input and
 * buttons in onCreate. Confirming with non-empty text dismisses the popup and hands that text to
 * CallBack.select.
 */
package com.ixvera.universityplatform.order.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ixvera.base.utils.ToastUtils
import com.ixvera.universityplatform.order.R
import com.ixvera.universityplatform.order.R2
import com.lxj.xpopup.core.CenterPopupView

class DelayDialog(mActivity: Context, var mCallBack: CallBack) :
    CenterPopupView(mActivity) {




    /**
     * This stays null until ButterKnife.bind runs in onCreate, hence the safe calls where the
     * field is read.
     */
    @kotlin.jvm.JvmField
    @BindView(R2.id.et_num)
    var et_num: EditText? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delay
    }

    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)
    }

    override fun dismiss() {
        super.dismiss()
    }
    @OnClick(R2.id.btn_left, R2.id.btn_right)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_left -> dismiss()
            R.id.btn_right -> {
                // Every space is removed, not just the edges, so " 1 0 " becomes "10". Non-digit
                // text still passes.
                var num = et_num?.text?.toString()?.replace(" ", "")?.trim();
                if(TextUtils.isEmpty(num)){
                    ToastUtils.show(context,"请输入延期天数")
                    return
                }
                // The popup closes before select runs. An empty entry only shows a toast and
                // leaves the popup open.
                dismiss()
                mCallBack.select(num)
            }
        }
    }

    interface CallBack {
        fun select(id: String?)
    }

}
