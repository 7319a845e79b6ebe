/*
 * Binds blacklist entries to rows of item_black_list in a vertical list, showing each user's
 * avatar and name. Building the adapter also attaches it and a layout manager to the given
 * RecyclerView.
 */
package com.ixvera.dome.settings.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.dome.settings.R
import com.ixvera.dome.settings.bean.BlacklistData
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 黑名单列表适配器
 */
class BlackListAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<BlacklistData>(R.layout.item_black_list) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        // Taps on this view reach the listener set with setOnItemChildClickListener, which the
        // activity uses for removal.
        addChildClickViewIds(R.id.round_rect_view)
    }

    /**
     * A null filePath or userName leaves that view unchanged.
     */
    override fun convert(helper: BaseViewHolder?, item: BlacklistData) {
        item.apiComFileInfosUser?.filePath?.let {
            ImageLoader.loadNetImage(
                context,
                it,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                helper?.getView<ImageView>(R.id.iv_user_logo)
            )
        }

        item.userName?.let {
            helper?.setText(R.id.tv_user_name, it)
        }
    }


}
