/*
 * Shows recommended services as a vertical list of item_help_des rows, each showing the service
 * name after a "# " prefix. At construction the adapter attaches itself and a vertical
 * LinearLayoutManager to the given RecyclerView, if one is passed.
 */
package com.ixvera.universityplatform.task.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.ServeUserListVo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendedHelpServiceAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ServeUserListVo>(R.layout.item_help_des) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
    }

    override fun convert(holder: BaseViewHolder?, item: ServeUserListVo) {
        // An item with no serveName skips setText, so a recycled row keeps the text it showed
        // before.
        val content = item.serveName ?: return
        holder?.setText(R.id.tv_content, "# $content")
    }
}
