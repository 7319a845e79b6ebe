/*
 * Shows a list of service comments, one row per comment, and attaches itself to the given
 * RecyclerView with a vertical linear layout as soon as it is built. Each row shows the
 * commenter's network avatar, with a default user icon while loading and on failure. It also shows
 * the name, a formatted time, a star score, the comment text, the specification name and a count.
 */
package com.ixvera.universityplatform.task.my.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RatingBar
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.ServeCommentUser
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class TaskEvaluateDetailsAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<ServeCommentUser>(R.layout.item_task_details_comment) {
    init {
        // When the RecyclerView is null the adapter is still built but nothing shows it.
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
    }


    override fun convert(holder: BaseViewHolder, item: ServeCommentUser) {
            ImageLoader.loadNetImage(context, item.apiComFileInfosUser?.filePath,
                com.ixvera.ui.base.R.drawable.icon_user_defalut,
                com.ixvera.ui.base.R.drawable.icon_user_defalut,
                holder.getView(R.id.riv_head_view)
            )
            item.userName?.let { holder.setText(R.id.tv_comment_name, it) }
            // commentTime is taken as seconds and scaled to milliseconds for Date, so 1600000000
            // becomes 1600000000000 before formatting.
            holder.setText(R.id.tv_comment_time, toDateStr((item.commentTime)*1000L))
            holder.getView<RatingBar>(R.id.skb_view).setSelectedNumber(item.score)
            item.text?.let { holder.setText(R.id.tv_comment_content, it) }
            // let yields null when serveBillName is null, and str stays null in that case.
            var str = item.serveBillName?.let {
                holder.setText(R.id.tv_specification,
                    it
                )
            }
            // Clears the specification text when there is no bill name, so a reused row does not
            // keep the previous item's value.
            if (str == null) holder.setText(R.id.tv_specification,"")
            holder.setText(R.id.tv_comment_num,item.commentNum.toString())
    }

    /**
     * Builds a new formatter on every call, using the device's default locale and time zone.
     */
    fun toDateStr(time: Long, format: String = "yyyy-MM-dd HH:mm"): String {
        val date = Date(time)
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

}
