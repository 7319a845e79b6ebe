/*
 * Lists a helper's service names inside a recommendation row, each prefixed with "# ". The adapter
 * attaches itself and a vertical LinearLayoutManager to the RecyclerView passed in.
 */
package com.ixvera.universityplatform.home.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.ServeUserListVo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 荐台服务
 */
class RecommendedHelpServiceAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ServeUserListVo>(R.layout.item_help_des) {
    var mRecyclerView: RecyclerView? = mRecyclerView

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
    }


    override fun convert(holder: BaseViewHolder?, item: ServeUserListVo) {
        val itemValue = item.serveName
        // A null serveName leaves the text view as it was; otherwise a name such as "Tutor" shows
        // as "# Tutor".
        if (itemValue != null) {
            holder?.setText(R.id.tv_content, "# $itemValue")
        }

    }
}
