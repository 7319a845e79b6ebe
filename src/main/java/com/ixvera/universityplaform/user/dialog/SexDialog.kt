/*
 * Shows a bottom dialog for choosing between two options shown as text. Tapping an option records
 * it in `issex` and recolours both options, black for the chosen one and grey for the other. OK
 * passes the chosen option's displayed text to the `setClick` listener and then dismisses. Cancel
 * only dismisses. The window is placed and sized the same way as in the avatar dialog: bottom
 * gravity at construction, then full width after `show()`.
 */
package com.ixvera.universityplaform.user.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ixvera.base.utils.DensityUtil
import com.ixvera.ui.base.R

class SexDialog(var mContext: Context, private val mClick: setClick) : Dialog(mContext, R.style.BottomAnimDialogStyle) {
    /**
     * `false` selects `tvBoy` and `true` selects `tvGril`. Because it starts as `false`, pressing
     * OK without tapping either option reports `tvBoy`'s text, whatever colours the layout shows
     * at first.
     */
    private var issex = false
    private var tvBoy: TextView? = null
    private var tvGril: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view = inflater.inflate(
                com.ixvera.universityplaform.user.R.layout.dialog_sex, null
        )
        //获得dialog的window窗口
        val window = window
        //设置dialog在屏幕底部
        window?.setGravity(Gravity.BOTTOM)
        //获得window窗口的属性
        val lp = window?.attributes
        lp?.y = DensityUtil.dip2px(mContext, 0f)

        //将属性设置给窗口
        window?.attributes = lp
        tvBoy = view.findViewById(com.ixvera.universityplaform.user.R.id.tv_boy)
        tvGril = view.findViewById(com.ixvera.universityplaform.user.R.id.tv_gril)
        val ok = view.findViewById<TextView>(com.ixvera.universityplaform.user.R.id.tv_ok)
        val cancle = view.findViewById<TextView>(com.ixvera.universityplaform.user.R.id.tv_cancel)
        // Both views are bound just above, before any click can fire, so these `!!` dereferences
        // run only on views already looked up.
        tvBoy!!.setOnClickListener {
            issex = false
            tvBoy!!.setTextColor(mContext.resources.getColor(R.color.black))
            tvGril!!.setTextColor(mContext.resources.getColor(com.ixvera.network.R.color.color_BFBFBF))
        }
        tvGril!!.setOnClickListener {
            issex = true
            tvBoy!!.setTextColor(mContext.resources.getColor(com.ixvera.network.R.color.color_BFBFBF))
            tvGril!!.setTextColor(mContext.resources.getColor(R.color.black))
        }
        // The listener gets the label text, not a code. So the value it receives follows whatever
        // string the layout puts in the chosen `TextView`. Here the callback runs before
        // `dismiss()`.
        ok.setOnClickListener {
            if (!issex)
                mClick.onClickListener(tvBoy!!.text.toString())
            else mClick.onClickListener(tvGril!!.text.toString())
            dismiss()
        }
        cancle.setOnClickListener { dismiss() }


        setContentView(view)
    }

    /**
     * Applied after `super.show()`: full width, content height, bottom gravity, and zero decor
     * padding so the sheet spans the screen edge to edge.
     */
    override fun show() {
        super.show()
        val window = window
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM

        val decorView = window.decorView
        decorView.setPadding(0, 0, 0, 0)
        window.attributes = lp
    }

    fun close(view: View) {
        dismiss()
    }

    interface setClick {
        fun onClickListener(sex: String?)
    }
}
