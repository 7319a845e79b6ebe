/*
 * Binds the nested replies under one top-level reply, and CommentDetailsAdapter creates one per
 * row bind. The constructor attaches it to the inner RecyclerView with a vertical layout and
 * registers each row's root for child clicks. parentName carries the top-level replier's nickname
 * into every row.
 */
package com.ixvera.universityplatform.home.comments.details

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.CommentDetailsRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentDetailsChildAdapter(mRecyclerView: RecyclerView?, parentName: String?) :
    CommonQuickAdapter<CommentDetailsRecord>(R.layout.item_comment_details_child) {

    /**
     * Mutable, so a change applies to rows bound afterwards.
     */
    var parentName: String? = parentName

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder?, item: CommentDetailsRecord) {
        if (item.nickName != null && holder != null) {
            holder.setText(R.id.tv_name, item.nickName!!)
        }
        if (item.text != null && holder != null) {
            // The content line is built from parentName, not the reply's own text, which only
            // decides whether the line is set; an empty parentName gives an empty line.
            holder.setText(R.id.tv_content, if (TextUtils.isEmpty(parentName)) "" else "回复" + parentName)
        }
        item.apiComFileInfosUser?.filePath?.let {
            ImageLoader.loadNetImage(
                context,
                it,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                holder?.getView<ImageView>(R.id.iv_user_logo)
            )
        }
        // The time is printed raw, without date formatting.
        if (item.commentTime != null && holder != null) {
            holder.setText(R.id.tv_time, item.commentTime.toString())
        }
    }

}
