/*
 * A form row view that shows a title, an optional required marker, and either an editable field or
 * a read-only text, and exposes one value through content. The constructor inflates the layout and
 * binds the four views, so the other methods can use them. initView then picks the mode, hint,
 * length cap and trailing icon. updateContent fills both views, and the content getter reads from
 * whichever one the mode flag picks.
 */
package com.ixvera.universityplaform.user.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvera.universityplaform.user.R

class InfoItem : LinearLayout {

    private var mContext: Context? = null
    /**
     * Set only by initView; when true, content reads tv_content, otherwise et_content, so before
     * initView runs the edit field is read.
     */
    private var isContentRead = false


    private lateinit var tv_title: TextView // 标题
    private lateinit var tv_is_need: TextView // 标记必填
    private lateinit var et_content: EditText // 编辑框
    private lateinit var tv_content: TextView // 文本内容


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so init runs once whichever constructor creates the
     * view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        init(context)
    }

    private fun init(context: Context) {
        // Passing this as root attaches the layout's children directly to this LinearLayout and
        // returns this, so the lookups below search those children.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_info, this)
        tv_title = view.findViewById(R.id.tv_title)
        tv_is_need = view.findViewById(R.id.tv_is_need)
        et_content = view.findViewById(R.id.et_content)
        tv_content = view.findViewById<TextView>(R.id.tv_content)
        mContext = context

    }

    /**
     * The same content string serves as the edit hint and as the read-only text. In read-only mode
     * the edit field is hidden and the text view shown.
     */
    fun initView(
        isNeed: Boolean = false, // 是否必需
        title: String, // 标题内容
        content: String,// 提示文本
        isContentRead: Boolean = true, // 能否编辑状态
        isShowMore: Boolean = true, // 是否显示右侧图标
        contentNum: Int = 100,// 编辑字符数量限制
    ) {

        tv_is_need.visibility = if (isNeed) View.VISIBLE else View.GONE
        tv_title.text = title
        et_content.hint = content
        tv_content.text = content
        this.isContentRead = isContentRead
        if (isContentRead) {
            et_content.visibility = View.GONE
            tv_content.visibility = View.VISIBLE
        }
        // Assigning replaces any earlier filters with a single cap; with the default 100, a pasted
        // 120-character string keeps only its first 100 characters.
        et_content.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(contentNum))
        et_content.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isShowMore) com.ixvera.ui.base.R.drawable.ic_more else 0,
            0
        )
        tv_content.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (isShowMore) com.ixvera.ui.base.R.drawable.ic_more else 0,
            0
        )
        // This colour marks the placeholder state; updateContent switches tv_content to a
        // different colour once real content arrives.
        mContext?.let {
            tv_content.setTextColor(ContextCompat.getColor(it, com.ixvera.base.R.color.color_999999))
        }
    }

    /**
     * Writes both views whatever the mode, so content returns the new value in either mode; a null
     * argument leaves both views empty.
     */
    fun updateContent(content: String?) {
        et_content.setText(content)
        tv_content.text = content
        mContext?.let {
            tv_content.setTextColor(ContextCompat.getColor(it, com.ixvera.network.R.color.color_333333))
        }
    }


    val content: String get() {
        if (isContentRead) {
            return tv_content.text.toString()
        } else {
            return et_content.text.toString()
        }
    }


    interface CallBack {
        fun onClick()
    }


}
