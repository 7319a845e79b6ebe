/*
 * Shows a service's bill lines as title and price rows in a vertical list, which the constructor
 * binds to the given RecyclerView.
 */
package com.ixvera.universityplatform.task.my.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.ServeBillListVo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskDetailsServicesAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ServeBillListVo>(R.layout.item_task_srrvices_details) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
    }

    override fun convert(holder: BaseViewHolder, item: ServeBillListVo) {
        // A null remark leaves the title untouched.
        item.billRemark?.let {
            holder.setText(R.id.tv_title,it)
        }
        // The price is written for every item, e.g. "￥ 30", whatever billPrice holds.
        holder.setText(R.id.tv_price, "￥ ${item.billPrice}")

    }

}
