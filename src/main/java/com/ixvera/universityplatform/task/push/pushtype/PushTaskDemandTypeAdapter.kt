/*
 * Shows demand categories as a vertical list in which only selected rows show the check icon. On
 * construction the adapter attaches itself and a vertical LinearLayoutManager to the given
 * RecyclerView, and registers each row's root as a clickable child so the owning screen reacts
 * through an item-child click listener.
 */
package com.ixvera.universityplatform.task.push.pushtype

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.DemandMenu
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PushTaskDemandTypeAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<DemandMenu>(R.layout.item_push_task_demand_tye) {

    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder?, item: DemandMenu) {
        item.name?.let { name -> holder?.setText(R.id.tv_title, name) }
        val mIvSelect = holder?.getView<AppCompatImageView>(R.id.iv_select)
        // GONE rather than INVISIBLE, so unselected rows keep no space for the icon; it is set on
        // every bind because recycled holders keep the last state.
        mIvSelect?.visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }
}
