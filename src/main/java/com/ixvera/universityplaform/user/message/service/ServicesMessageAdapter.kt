/*
 * Renders each service message row, loading its HTML content into a web view and showing its
 * creation time as a date. The init block sets the adapter on the given RecyclerView as a vertical
 * list. It also registers the row root as a child-click view, which lets the activity's item-child
 * listener receive taps.
 */
package com.ixvera.universityplaform.user.message.service

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.MessageInfoRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.just.agentweb.AgentWebView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description:  服务通知消息适配器
 */

class ServicesMessageAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<MessageInfoRecord>(R.layout.item_services_message) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: MessageInfoRecord) {
        item.newsContent?.let {
            val tv_title = holder.getView<AgentWebView>(R.id.tv_title)
            // Content is loaded as HTML with no base URL.
            tv_title.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
        item.createTime?.let {
            // createTime is in seconds; times(1000) turns 1_500 into 1_500_000 ms for Date.
            holder.setText(R.id.tv_order_time, toDateStr(
                it.times(1000)
            ))
        }
    }
    fun toDateStr(millis: Long,pattern: String="yyyy-MM-dd"): String {
        val date = Date(millis);
        // A new formatter is made on each call, using the device's default locale and time zone.
        val date2String = SimpleDateFormat(pattern).format(date)
        return date2String;
    }
}
