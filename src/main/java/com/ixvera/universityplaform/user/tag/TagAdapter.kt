/*
 * Shows tags in a four-column grid and colors each cell by its isSelect flag. The constructor
 * attaches the adapter and a grid layout to the given RecyclerView and registers tv_title as a
 * child-click target, which sends taps to TagActivity's item-child click listener. convert only
 * reads isSelect; the activity flips the flag and calls notifyItemChanged to redraw the cell.
 */
package com.ixvera.universityplaform.user.tag

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.TagList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TagAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TagList>(R.layout.item_tag) {
    init {
        //绑定到了当前的Adapter
        mRecyclerView?.adapter = this
        val layoutManager = GridLayoutManager(context, 4)
        mRecyclerView?.layoutManager = layoutManager
        addChildClickViewIds(R.id.tv_title)
    }

    override fun convert(holder: BaseViewHolder, item: TagList) {
        // A null tagName skips setText for this item.
        item.tagName?.let { holder.setText(R.id.tv_title, it) }
        // Selected tags get a color_32C6A1 background with text_white; unselected tags get
        // color_f9f9f9 with color_111111 text.
        holder.setBackgroundColor(
            R.id.tv_title,
            if (item.isSelect) ContextCompat.getColor(
                context,
                com.ixvera.network.R.color.color_32C6A1
            ) else ContextCompat.getColor(context, com.ixvera.network.R.color.color_f9f9f9)
        )
        holder.setTextColor(
            R.id.tv_title,
            if (item.isSelect) ContextCompat.getColor(
                context,
                com.ixvera.network.R.color.text_white
            ) else ContextCompat.getColor(context, com.ixvera.network.R.color.color_111111)
        )
    }
    /**
     * Multiplies dp by screen density and adds 0.5f so a later truncation rounds; e.g. 10dp at
     * density 2.0 returns 20.5f, which is not truncated here.
     */
    fun dip2px(context: Context,dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }
}
