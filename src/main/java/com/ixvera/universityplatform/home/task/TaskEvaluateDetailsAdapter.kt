/*
 * Renders a task's user comments as a vertical list, each row showing the commenter's avatar and
 * name, comment time, score, text, the bought service item and a comment count.
 */
package com.ixvera.universityplatform.home.task

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RatingBar
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.ServeCommentUser
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Date

class TaskEvaluateDetailsAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ServeCommentUser>(
        R.layout.item_task_details_comment
    ) {
    /**
     * Binds itself to the list with a vertical layout and nested scrolling off, and sends taps on
     * a row's root view to the child click listener.
     */
    init {
        mRecyclerView?.setAdapter(this)
        //设置布局样式
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.setLayoutManager(manager)
        mRecyclerView?.setNestedScrollingEnabled(false)
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ServeCommentUser) {
        item.run {
            ImageLoader.loadNetImage(
                context,
                apiComFileInfosUser?.filePath,
                com.ixvera.ui.base.R.drawable.icon_user_defalut,
                com.ixvera.ui.base.R.drawable.icon_user_defalut,
                holder.getView(R.id.riv_head_view)
            )

            userName?.let {
                holder.setText(R.id.tv_comment_name, it)
            }

            // commentTime is in seconds, so it is scaled to milliseconds before formatting; 90
            // becomes 90000.
            holder.setText(R.id.tv_comment_time, toDateStr(commentTime * 1000L))
            holder.getView<RatingBar>(R.id.skb_view).setSelectedNumber(score)

            text?.let { holder.setText(R.id.tv_comment_content, it) }
            // The specification badge is removed from layout when serveBillName is null or empty,
            // and shown with the name otherwise.
            if (TextUtils.isEmpty(serveBillName)) {
                holder.setGone(R.id.round_specification, true)
            } else {
                holder.setVisible(R.id.round_specification, true)
                holder.setText(R.id.tv_specification, serveBillName)
            }
            holder.setText(R.id.tv_comment_num, commentNum.toString())
        }
    }


    /**
     * Builds a new SimpleDateFormat on each call, using the device's default locale and time zone;
     * the default pattern stops at minutes.
     */
    fun toDateStr(time: Long, pattern: String = "yyyy-MM-dd HH:mm"): String {
        val date = Date(time)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

}
