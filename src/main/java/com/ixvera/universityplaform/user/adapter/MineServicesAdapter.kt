/*
 * Shows a vertical list of service records, each row with a network image, a title, category text
 * and a turnover count. The init block binds the adapter to the RecyclerView and registers root
 * clicks. Data comes from callers, and convert fills each row.
 */
package com.ixvera.universityplaform.user.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.MineServicesData
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineServicesAdapter(mRecyclerView: RecyclerView?):CommonQuickAdapter<MineServicesData>(R.layout.item_me_services) {

    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: MineServicesData) {
        // The image loads only when both the file info and its path are non-null, with the same
        // default drawable as placeholder and error image.
        item.apiComFileInfos?.let { imgData->
            imgData.filePath?.let {
                ImageLoader.loadNetImage(
                    context,
                    it,
                    com.ixvera.ui.base.R.drawable.icon_img_defalut,
                    com.ixvera.ui.base.R.drawable.icon_img_defalut,
                    holder.getView<ImageView>(R.id.iv_logo)
                )

            }
        }
        item.serveName?.let{
            holder.setText(R.id.tv_title,it)
        }

        item.categoryClassCateName?.let {
            holder.setText(R.id.tv_content,it)
        }

        // Turnover is always shown with a "+ " prefix, so a turnover of 12 renders as "+ 12".
        holder.setText(R.id.tv_num,"+ ${item.turnover}")


    }
}
