/*
 * Shows a user's tags as a horizontal row of titles and attaches itself to the given RecyclerView
 * when constructed. Unlike the album and service lists, it registers no child-click views.
 */
package com.ixvera.universityplatform.home.ta

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.UserTagList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 标签
 */
class TagAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<UserTagList>(R.layout.item_profile_tag) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager
    }

    override fun convert(holder: BaseViewHolder, item: UserTagList) {
        // A null tagName leaves tv_title with whatever text the recycled view already had.
        item.tagName?.let { holder.setText(R.id.tv_title, it) }
    }
}
