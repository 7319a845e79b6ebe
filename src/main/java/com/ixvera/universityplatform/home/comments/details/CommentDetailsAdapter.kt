/*
 * Binds the top-level reply rows of the comment details list, one CommentDetailsRecord per row.
 * The init block attaches the adapter to the given RecyclerView with a vertical layout and
 * registers each row's root as a child click view, which drives the tap-to-reply listener in
 * CommentDetailsActivity. A row with a reply list gets a nested CommentDetailsChildAdapter on its
 * inner RecyclerView.
 */
package com.ixvera.universityplatform.home.comments.details

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.CommentDetailsRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentDetailsAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<CommentDetailsRecord>(R.layout.item_comment_details) {

    init {
        // Constructing the adapter is enough to wire it up; a null view skips all three view
        // settings.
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
            holder.setText(R.id.tv_content, item.text!!)
        }

        val replyList = item.replyList
        if (replyList != null && holder != null) {
            // Each bind creates a new child adapter and attaches it to the inner list, replacing
            // the one from that row's previous bind; the parent nickname goes along for the reply
            // label.
            val manager = holder.getView<RecyclerView>(R.id.recycler_view)
            if (manager != null) {
                val adapter = CommentDetailsChildAdapter(manager, item.nickName)
                adapter.addNewData(replyList)
                adapter.setOnItemChildClickListener { adapter, view, position ->

                }
            }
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
        // commentTime is shown as raw toString text here, unlike the formatted date in the
        // activity header.
        if (item.commentTime != null && holder != null) {
            holder.setText(R.id.tv_time, item.commentTime.toString())
        }
    }

}
