/*
 * Shows a horizontal strip of thumbnails for a list of file infos. The constructor attaches the
 * adapter to the given RecyclerView with a horizontal LinearLayoutManager and registers the root
 * view for child clicks, so a caller only has to construct it and supply the data.
 */
package com.ixvera.universityplatform.task.demand.details

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.APICOMFileInfos
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AlbumAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<APICOMFileInfos>(R.layout.item_ta_album) {

    init {

        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: APICOMFileInfos) {

        val url = item.filePath
        // Items with a null filePath get no image request.
        url?.let {
            // Paths ending in mp4 are treated as video. Glide decodes the frame at time 0 as a
            // center-cropped thumbnail and shows the video placeholder while loading and on error.
            if (url.endsWith("mp4")) {
                Glide.with(context)
                    .setDefaultRequestOptions(RequestOptions().frame(0L).centerCrop())
                    .load(url)
                    .error(R.drawable.icon_video_user_defalut)
                    .placeholder(R.drawable.icon_video_user_defalut)
                    .into(holder.getView<ImageView>(R.id.root) as ImageView)
            } else {
                // Every other path is loaded as a plain network image, with the shared default
                // image used as both the placeholder and the error image.
                ImageLoader.loadNetImage(
                    context,
                    item.filePath,
                    com.ixvera.ui.base.R.drawable.icon_img_defalut,
                    com.ixvera.ui.base.R.drawable.icon_img_defalut,
                    holder.getView<ImageView>(R.id.root) as ImageView
                )
            }

        }


    }

}
