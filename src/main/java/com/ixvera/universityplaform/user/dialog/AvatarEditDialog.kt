/*
 * Shows a bottom-anchored dialog with three actions: take a picture, pick a photo, or cancel. The
 * constructor inflates the layout, pins the window to the bottom and wires the buttons. `show()`
 * then stretches the window to full width. Each action button dismisses the dialog before calling
 * the matching `setClick` method. The listener is nullable, so with no listener the buttons only
 * close the dialog.
 */
package com.ixvera.universityplaform.user.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.ixvera.base.utils.DensityUtil
import com.ixvera.ui.base.R

class AvatarEditDialog(var mContext: Context, private val mClick: setClick?) : Dialog(mContext, R.style.BottomAnimDialogStyle) {

    init {
        initView()
    }

    private fun initView() {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        @SuppressLint("InflateParams") val view = inflater.inflate(
                com.ixvera.universityplaform.user.R.layout.dialog_picture_camera_view, null)
        //获得dialog的window窗口
        val window = window
        //设置dialog在屏幕底部
        window?.setGravity(Gravity.BOTTOM)
        //获得window窗口的属性
        val lp = window?.attributes
        // Converts 0 dp to pixels, which is 0, so the dialog sits flush against the bottom edge
        // with no vertical offset.
        lp?.y = DensityUtil.dip2px(mContext, 0f)

        //将属性设置给窗口
        window?.setAttributes(lp)
        view.findViewById<View>(com.ixvera.universityplaform.user.R.id.take_pictures).setOnClickListener {
            // Dismiss comes first, so the dialog is already closing when the caller starts the
            // camera or the picker.
            dismiss()
            mClick?.onCamera()
        }
        view.findViewById<View>(com.ixvera.universityplaform.user.R.id.select_photo).setOnClickListener {
            dismiss()
            mClick?.onSelect()
        }
        view.findViewById<View>(com.ixvera.universityplaform.user.R.id.select_cancel).setOnClickListener { dismiss() }

        setContentView(view)
    }

    /**
     * Size and gravity are set after `super.show()`, once the window is showing. The decor padding
     * is cleared so the content reaches both side edges.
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

        fun onCamera()

        fun onSelect()
    }
}
