/*
 * Adapter for industry rows that wires itself into the RecyclerView it is given, with a vertical
 * linear layout, no item animator, and child clicks on each row's root_industry view. Each row
 * shows the trade name and marks its check image as selected from isSelect.
 */
package com.ixvera.universityplaform.user.industry

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.Industry
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IndustryAdapter(recyclerView: RecyclerView) :
    CommonQuickAdapter<Industry>(R.layout.item_industry) {
    init {
        recyclerView.adapter = this

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager

        // With no item animator, list changes appear at once.
        recyclerView.itemAnimator = null

        // This registration lets the activity's setOnItemChildClickListener receive row taps.
        addChildClickViewIds(R.id.root_industry)
    }

    override fun convert(helper: BaseViewHolder, item: Industry) {
        helper.setText(R.id.tv_title, item.tradeName)
        helper.getView<AppCompatImageView>(R.id.iv_select).isSelected = item.isSelect
    }
}
