/*
 * Shows a task's service bill entries as a vertical list, one row per ServeBillListVo with its
 * remark and a yen-prefixed price.
 */
package com.ixvera.universityplatform.home.task

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.ServeBillListVo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskDetailsServicesAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ServeBillListVo>(
        R.layout.item_task_details
    ) {
    /**
     * Attaches itself to the given list with a vertical layout and nested scrolling off; a null
     * list leaves the adapter unattached. Taps on tv_order reach the owner's child click listener.
     */
    init {
        mRecyclerView?.setAdapter(this)
        //设置布局样式
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.setLayoutManager(manager)
        mRecyclerView?.setNestedScrollingEnabled(false)
        addChildClickViewIds(R.id.tv_order)
    }

    override fun convert(holder: BaseViewHolder, item: ServeBillListVo) {
        item.run {
            billRemark?.let {
                holder.setText(R.id.tv_title, it)
            }
            holder.setText(R.id.tv_price, "￥ "+ item.billPrice)
        }
    }
}
