/*
 * A row view that inflates a title, a content text and a copy button into itself and lets callers
 * fill them. The init block inflates the layout and wires the copy click once, so updateView can
 * be called any number of times afterwards.
 */
package com.ixvera.universityplatform.order.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.universityplatform.order.R

class OrderInfoItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView
    private lateinit var tv_copy: TextView

    init {
        init(context)
    }

    private fun init(context: Context) {
        //第二个参数是父容器
        val view = LayoutInflater.from(context).inflate(R.layout.item_order_info, this)
        tv_title = view.findViewById(R.id.tv_title)
        tv_content = view.findViewById(R.id.tv_content)
        tv_copy = view.findViewById(R.id.tv_copy)

        // 复制内容
        tv_copy.setOnClickListener {
            // Reads the content when clicked, so the copied text is whatever updateView last set.
            StringUtils.copyToClipBoard(context,tv_content.text.toString())
            ToastUtils.show(context,"复制成功")
        }


    }

    /**
     * isShowCopy defaults to false, so the copy button is GONE and takes no space unless a caller
     * asks for it.
     */
    fun updateView(title: String,content: String,isShowCopy : Boolean = false){
        tv_title.text = title
        tv_content.text = content
        tv_copy.visibility = if (isShowCopy) View.VISIBLE else View.GONE
    }
}
