/*
 * Lists a service's bills vertically as numbered remark lines with prices. convert is left empty,
 * and binding happens in onBindViewHolder after the base class has run, reading the item straight
 * from data by adapter position.
 */
package com.ixvera.universityplatform.home.ta

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.ServeBillListVo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaServiceAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<ServeBillListVo>(R.layout.item_search_service_content) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
    }

    override fun convert(holder: BaseViewHolder, item: ServeBillListVo) {

    }

    /**
     * Position 0 with the remark "Cleaning" shows "1. Cleaning". A null remark leaves tv_name
     * unchanged, and a null holder skips both texts.
     */
    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int) {
        super.onBindViewHolder(holder, position)
        val model = data[position]
        model.billRemark?.let {
            if (holder != null) {
                holder.setText(R.id.tv_name, "${position + 1}. $it")
            }
        }
        if (holder != null) {
            holder.setText(R.id.tv_price, "￥ ${model.billPrice}")
        }
    }
}
