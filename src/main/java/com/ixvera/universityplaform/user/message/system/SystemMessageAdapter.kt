/*
 * Binds MessageInfoRecord items into item_system_message rows for the system message list. Its
 * init block attaches the adapter to the given RecyclerView with a vertical LinearLayoutManager.
 * It also registers R.id.root as a clickable child, which lets the activity's child-click listener
 * fire. convert fills the title, date, HTML summary and optional logo of each row.
 */
package com.ixvera.universityplaform.user.message.system

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.MessageInfoRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.just.agentweb.AgentWebView

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 消息列表的适配器
 */
class SystemMessageAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<MessageInfoRecord>(R.layout.item_system_message) {

    /**
     * With a null RecyclerView nothing is attached, but the click id is still registered.
     */
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mRecyclerView?.layoutManager = manager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, message: MessageInfoRecord) {
        holder.setText(R.id.tv_title, message.newsTitle)
        message.createTime?.let {
            // createTime is multiplied by 1000 because Date takes milliseconds, for example 86400
            // becomes 86,400,000.
            holder.setText(R.id.tv_order_time, toDateStr(it * 1000))

        }
        message.newsSketch?.let {
            // The summary is HTML, so it is rendered in a web view with no base URL, and it is
            // skipped when null.
            holder.getView<AgentWebView>(R.id.tv_des).loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
        val url = message.fileInfo?.filePath
        ImageLoader.loadNetImage(context,url,
            com.ixvera.ui.base.R.drawable.icon_img_defalut,com.ixvera.ui.base.R.drawable.icon_img_defalut,
            holder.getView(R.id.iv_logo))
        // The loader always runs with the placeholder image, and the view is then hidden when the
        // url is null or empty.
        holder.getView<RadiusImageView>(R.id.iv_logo).visibility = if (TextUtils.isEmpty(url)) View.GONE else View.VISIBLE
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone, and the
     * pattern defaults to a date with no time.
     */
    fun toDateStr(l: Long,  pattern : String = "yyyy-MM-dd"): String {
        val date = Date(l)
        return SimpleDateFormat(pattern).format(date)
    }
}
