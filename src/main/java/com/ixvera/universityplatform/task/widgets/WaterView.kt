/*
 * Shows up to five bubbles for a list of waters, each placed by gravity at a fixed spot and
 * bobbing up and down without end. setWaters rebuilds them from scratch on every call. Taps go to
 * whichever CallBack was set last, or nowhere if none was set.
 */
package com.ixvera.universityplatform.task.widgets

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.Water

/**
 * The demand tab's "赏金飙升" bubbles: one floating bubble (water_item) per demand of the highest
 * budgets, showing its budget; tapping a bubble hands its Water to the CallBack.
 */
class WaterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface CallBack {
        fun itemClick(water: Water?)
    }

    private var mCallBack: CallBack? = null

    /** Where the bubbles sit, in the order the waters come. */
    private val places = intArrayOf(
        Gravity.TOP or Gravity.START, Gravity.TOP or Gravity.CENTER_HORIZONTAL, Gravity.TOP or Gravity.END,
        Gravity.BOTTOM or Gravity.START, Gravity.BOTTOM or Gravity.END
    )

    fun setCallBack(callBack: CallBack) {
        mCallBack = callBack
    }

    fun setWaters(waters: ArrayList<Water>) {
        removeAllViews()
        // This is 24dp in pixels; at density 2 it is 48.
        val margin = (24 * resources.displayMetrics.density).toInt()
        waters.take(places.size).forEachIndexed { index, water ->
            val bubble = LayoutInflater.from(context).inflate(R.layout.water_item, this, false) as TextView
            bubble.text = "￥${water.budgetPriceMin}"
            bubble.setOnClickListener { mCallBack?.itemClick(water) }
            val params = bubble.layoutParams as LayoutParams
            params.gravity = places[index]
            // Even indices get one margin at the sides and odd indices two, with half a margin
            // above and below. At 48px, bubble 1 gets 96px at the sides and 24px at top and
            // bottom.
            params.setMargins(margin * (1 + index % 2), margin / 2, margin * (1 + index % 2), margin / 2)
            addView(bubble, params)
            ObjectAnimator.ofFloat(bubble, "translationY", 0f, -margin / 3f).apply {
                // Durations grow by 300ms per bubble, from 1200ms for the first to 2400ms for the
                // fifth, so the bubbles drift out of step.
                duration = 1200L + index * 300L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }
}
