/*
 * Binds DemandMenu categories to item_demand_menu cells in a horizontal list, with each cell
 * showing a logo and a name. The constructor attaches the adapter to the given RecyclerView and
 * registers each cell's root view for child clicks, which DemandFragment turns into a move to the
 * category screen.
 */
package com.ixvera.universityplatform.task.demand

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.DemandMenu
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DemandMenuAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<DemandMenu>(R.layout.item_demand_menu) {

    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: DemandMenu
    ) {

        // Both fallback drawables passed here are the default image icon.
        ImageLoader.loadNetImage(
            context, item.apiComFileInfosVo?.filePath,
            com.ixvera.ui.base.R.drawable.icon_img_defalut, com.ixvera.ui.base.R.drawable.icon_img_defalut,
            helper?.getView(R.id.iv_logo)
        )
        // A null name leaves tv_title with whatever text it already holds.
        if (item.name != null) {
            helper?.setText(R.id.tv_title, item.name)
        }
    }
}
