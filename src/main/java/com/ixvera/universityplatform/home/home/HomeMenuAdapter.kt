/*
 * Binds menu entries into a four-column grid, each cell showing a network image and a title.
 * Building the adapter attaches it and a grid layout to the given RecyclerView. Clicks on each
 * cell's root view are reported as child clicks.
 */
package com.ixvera.universityplatform.home.home

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.HomeMenu
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeMenuAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<HomeMenu>(R.layout.item_home_menu) {

    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.layoutManager = GridLayoutManager(context, 4)
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder?, item: HomeMenu) {
        // The image load runs even when the file path or holder is null, with the default icon as
        // both placeholder and error image.
        ImageLoader.loadNetImage(
            context,
            item.apiComFileInfosVo?.filePath,
            com.ixvera.ui.base.R.drawable.icon_img_defalut,
            com.ixvera.ui.base.R.drawable.icon_img_defalut,
            holder?.getView<ImageView>(R.id.iv_logo)
        )
        // The title is set only when name is non-null.
        item.name?.let { name ->
            holder?.setText(R.id.tv_title, name)
        }
    }
}
