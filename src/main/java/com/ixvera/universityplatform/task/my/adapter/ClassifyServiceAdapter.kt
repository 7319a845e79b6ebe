/*
 * Lists a service's bill lines as numbered rows with a price, in a vertical list that it attaches
 * to the given RecyclerView. Binding happens in onBindViewHolder rather than convert because the
 * row number needs the adapter position, so convert stays empty.
 */
package com.ixvera.universityplatform.task.my.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.ServeBillListVo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassifyServiceAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<ServeBillListVo>(R.layout.item_search_service_content)
{

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
    }
    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int) {
        super.onBindViewHolder(holder, position)
        // Looks the item up by position in data, so position must lie within data.
        val itemData = data[position]

        val billRemark=itemData.billRemark
       if(billRemark!=null&&holder!=null)
       {
           // Position is zero-based, so the first row with remark "Design" reads "1. Design".
           holder!!.setText(R.id.tv_name,(position+1).toString()+". "+billRemark)
       }

        val billPrice=itemData.billPrice
        if(billPrice!=null&&holder!=null)
        {
            // The price follows the yuan sign with no space, e.g. "￥20".
            holder!!.setText(R.id.tv_price,"￥"+billPrice)
        }



    }




    override fun convert(holder: BaseViewHolder?, item: ServeBillListVo) {


    }


}
