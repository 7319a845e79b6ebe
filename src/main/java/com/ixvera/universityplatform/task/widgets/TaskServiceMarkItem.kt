/*
 * Shows one editable description-and-price row by inflating item_service_price into this
 * LinearLayout and keeping its delete label and two text fields. A parent gives the row its
 * position and listener through setIndex, can prefill it with setData, and reads it back as a
 * MarkPrice through getContent. Tapping delete only reports the stored position to that listener
 * and does not remove the row itself.
 */
package com.ixvera.universityplatform.task.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.MarkPrice

class TaskServiceMarkItem(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context):this(context,null)
    constructor(context: Context,attrs: AttributeSet?):this(context,attrs,0)
    private lateinit var tv_delete: TextView
    private lateinit var et_content: EditText
    private lateinit var et_price: EditText

    init {
        init(context)
    }

    private var index = -1
    private lateinit var mCallBack: CallBack


    private fun init(context: Context) {
        val it = inflate(context, R.layout.item_service_price, this)
        tv_delete = it.findViewById(R.id.tv_delete)
        et_content = it.findViewById(R.id.et_content)
        et_price = it.findViewById(R.id.et_price)
        // The index and callback are read when the tap happens, so setIndex must have run first;
        // otherwise mCallBack is still uninitialized and the tap throws.
        tv_delete.setOnClickListener {
            mCallBack.onDelete(index)
        }
    }

    fun setIndex(index: Int, callBack: CallBack) {
        this.index = index
        this.mCallBack = callBack
    }

    /**
     * GONE rather than INVISIBLE, so the delete label also gives up its layout space.
     */
    fun hideDelete() {
        tv_delete.visibility = View.GONE
    }

    fun setData(des: String, price: String) {
        et_content.setText(des)
        et_price.setText(price)
    }

    /**
     * Removes every space from the price, not only the ends: " 12 5 " gives "125". The content is
     * only trimmed. A null text yields a null field.
     */
    fun getContent() = MarkPrice(
        et_content.text?.toString()?.trim()?.toString(),
        et_price.text?.toString()?.replace(" ", "")?.trim()?.toString()
    )

    interface CallBack {
        fun onDelete(index: Int)
    }
}
