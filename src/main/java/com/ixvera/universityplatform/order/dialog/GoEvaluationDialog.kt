/*
 * Dialog that shows a given score both as text and as stars. The content view is built in the
 * constructor. show then resizes the window to full width and centers it.
 */
package com.ixvera.universityplatform.order.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvera.base.utils.DensityUtil
import com.ixvera.base.widget.RatingBar
import com.ixvera.ui.base.R

class GoEvaluationDialog(var mContext: Context, var score: Float) :
    Dialog(mContext, R.style.BottomAnimDialogStyle) {
    init {
        initView()
    }

    private fun initView() {

        val view = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            com.ixvera.universityplatform.order.R.layout.dialog_go_evaluation,
            null
        )
        val mTvMasterScore =
            view.findViewById<View>(com.ixvera.universityplatform.order.R.id.tv_rating_value) as TextView
        // The text keeps the fraction, so 4.5 shows as "4.5".
        mTvMasterScore.text = score.toString()
        // The stars use score.toInt(), which truncates, so 4.5 shows four stars. The nullable cast
        // means a layout without this view skips the stars instead of throwing.
        val mMasterStarUser =
            view.findViewById<View>(com.ixvera.universityplatform.order.R.id.rbv_master_star_user) as RatingBar?
        mMasterStarUser?.setSelectedNumber(score.toInt())

        // The BOTTOM gravity and y offset are set at construction, but show later replaces the
        // gravity with CENTER.
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val lp = window.attributes
            lp.y = DensityUtil.dip2px(mContext, 0f)
            window.attributes = lp
        }
        setContentView(view)
    }

    override fun show() {
        super.show()
        // These attributes are rewritten after super.show(), so they override the ones set in
        // initView. The decor padding is cleared so that MATCH_PARENT spans the full screen width.
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = lp
    }
}
