package com.ixvera.universityplatform.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Only the XML-inflation constructor is declared; building one from a Context alone won't compile.
 */
class MyRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    // Always intercepts touch events so children never receive them
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return true
    }

}
