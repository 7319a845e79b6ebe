/*
 * Shows ServeBillListVo entries as numbered remark lines, each with a price, in
 * item_search_service_content rows. Creating the adapter also attaches it to the given
 * RecyclerView with a vertical LinearLayoutManager, so no further setup is needed.
 */
package com.ixvera.universityplatform.home.classfiy

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.ServeBillListVo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassifyServiceAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ServeBillListVo>(R.layout.item_search_service_content){

    init {
        // A null RecyclerView skips the wiring, and the adapter is then built but not shown.
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
    }

    // Items are bound in onBindViewHolder, which needs the position
    override fun convert(holder: BaseViewHolder?, item: ServeBillListVo) {

    }

    /**
     * Binding happens here because the numbering needs the position. At position 0 with the remark
     * "Fee", the name shows "1.Fee".
     */
    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int) {
        super.onBindViewHolder(holder, position)
        val vo = data[position]
        val billRemark = vo.billRemark
        // A null remark leaves tv_name with whatever text it had before.
        if (billRemark != null) {
            holder?.setText(R.id.tv_name, "${position + 1}.$billRemark")
        }
        val billPrice = vo.billPrice
        // The price is shown with a ￥ prefix, for example "￥25".
        holder?.setText(R.id.tv_price, "￥$billPrice")
    }
}
