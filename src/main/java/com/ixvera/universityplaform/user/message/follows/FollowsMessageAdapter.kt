/*
 * Renders FollowsMessageRecord rows in a vertical list. On construction it attaches itself and a
 * LinearLayoutManager to the given RecyclerView. Each row shows the name, avatar, formatted time
 * and a fixed text chosen by isFollows.
 */
package com.ixvera.universityplaform.user.message.follows

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.FollowsMessageRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Date

class FollowsMessageAdapter(mRecyclerView: RecyclerView?, var isFollows: Boolean) :
    CommonQuickAdapter<FollowsMessageRecord>(R.layout.item_follows_message) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        // Registers the row root so the activity's child-click listener receives taps on it.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder, item: FollowsMessageRecord) {
        // Null fields are skipped, which leaves whatever a recycled view already displayed.
        item.userName?.let {
            helper.setText(R.id.tv_user_nike_name, it)
        }
        item.apiComFileInfosUser?.filePath?.let {
            ImageLoader.loadNetImage(context, it, com.ixvera.ui.base.R.drawable.icon_img_defalut, com.ixvera.ui.base.R.drawable.icon_img_defalut, helper.getView<ImageView>(R.id.iv_logo))
        }
        item.createTime?.let {
            // createTime is multiplied by 1000, so it is read as seconds; for example 60 becomes
            // 60000 ms before formatting.
            helper.setText(R.id.tv_user_time, toDateStr(it * 1000))
        }
        helper.setText(R.id.tv_content, if (isFollows) "关注了我" else "留言了我的评论")
    }

    /**
     * Builds a new SimpleDateFormat on each call, with the default locale and time zone, and
     * formats epoch milliseconds.
     */
    fun toDateStr(time: Long, pattern: String = "yyyy-MM-dd HH:mm"): String {
        val date = Date(time)
        val simpleDateFormat = SimpleDateFormat(pattern)
        return simpleDateFormat.format(date)
    }
}
