/*
 * Lays out profile tags in a horizontal row, one title per tag; the constructor binds the adapter
 * to the given RecyclerView with a horizontal linear layout.
 */
package com.ixvera.universityplaform.user.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.TagList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TagAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<TagList>(R.layout.item_profile_tag) {

    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = linearLayoutManager
    }

    override fun convert(holder: BaseViewHolder, item: TagList) {
        // A null tag name leaves the title view unchanged.
        item.tagName?.let {
            holder.setText(R.id.tv_title,it)
        }
    }
}
