/*
 * Binds category tabs into a four-column grid in which the selected tab is highlighted.
 * Constructing the adapter attaches it to the given RecyclerView. convert then colours each cell
 * from the item's isSelect flag, so a caller changes the highlight by updating isSelect and
 * notifying the adapter.
 */
package com.ixvera.universityplatform.home.classfiy

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.ClasslyTab
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryDialogAdapter(mRecyclerView: RecyclerView?) :
        CommonQuickAdapter<ClasslyTab>(R.layout.item_categroy) {
    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.layoutManager = GridLayoutManager(context, 4)
        // With no item animator, a notify after a selection change redraws cells in place without
        // the default change animation.
        mRecyclerView?.itemAnimator = null
        addChildClickViewIds(R.id.root)
    }

    /**
     * The name is set only when both it and the holder are non-null, but the colours below are
     * applied on every bind. A recycled cell therefore never keeps another tab's highlight.
     */
    override fun convert(helper: BaseViewHolder?, item: ClasslyTab) {
        val name = item.name
        if (name != null && helper != null) {
            helper.setText(R.id.tv_name, name)
        }
        var textColor: Int
        var bgColor: Int
        // A selected tab gets the highlight text and background pair, and every other tab gets the
        // plain pair.
        if (item.isSelect) {
            textColor = ContextCompat.getColor(context, com.ixvera.network.R.color.color_32C6A1)
            bgColor = ContextCompat.getColor(context, com.ixvera.network.R.color.color_1A32C6A1)
        } else {
            textColor = ContextCompat.getColor(context, com.ixvera.network.R.color.color_333333)
            bgColor = ContextCompat.getColor(context, com.ixvera.network.R.color.color_f9f9f9)
        }
        helper?.setTextColor(R.id.tv_name, textColor)
        helper?.setBackgroundColor(R.id.tv_name, bgColor)
    }


}
