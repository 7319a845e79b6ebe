/*
 * Shows certification degrees as a four-column grid of labels, with text and background colours
 * that mark whether each degree is selected. The adapter attaches itself to the given RecyclerView
 * when it is built. Clicks on each cell's root view reach whatever child-click listener the caller
 * registers.
 */
package com.ixvera.universityplatform.home.home

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.bean.CertificationDegree
import com.ixvera.universityplatform.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterDialogAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<CertificationDegree>(R.layout.item_categroy) {
    /**
     * A null RecyclerView leaves the adapter unattached. The item animator is cleared so that
     * re-binding a toggled cell redraws it without a change animation.
     */
    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.layoutManager = GridLayoutManager(context, 4)
        mRecyclerView?.itemAnimator = null
        addChildClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder?, item: CertificationDegree) {
        item.degreeName?.let { name -> helper?.setText(R.id.tv_name, name) }
        val textColor: Int
        val backAgroundColor: Int
        // The colour pair depends only on isSelect, so changing that flag and re-binding the item
        // redraws the highlight.
        if (item.isSelect) {
            textColor = ContextCompat.getColor(context, com.ixvera.network.R.color.color_32C6A1)
            backAgroundColor = ContextCompat.getColor(context, com.ixvera.network.R.color.color_1A32C6A1)
        } else {
            textColor = ContextCompat.getColor(context, com.ixvera.network.R.color.color_333333)
            backAgroundColor = ContextCompat.getColor(context, com.ixvera.network.R.color.color_f9f9f9)
        }
        helper?.setTextColor(R.id.tv_name, textColor)
        helper?.setBackgroundColor(R.id.tv_name, backAgroundColor)
    }
}
