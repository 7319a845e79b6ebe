/*
 * Shows a user's album files as a horizontal strip of thumbnails, one per APICOMFileInfos item,
 * and attaches itself to the given RecyclerView when constructed. Taps on a thumbnail come back
 * through the base adapter's child-click listener, and convert uses the file path to choose
 * between loading a video frame and loading a plain image.
 */
package com.ixvera.universityplatform.home.ta

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.APICOMFileInfos
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 相册
 */
class AlbumAdapter(mRecyclerView: RecyclerView?) :
        CommonQuickAdapter<APICOMFileInfos>(R.layout.item_ta_album) {
    init {
        // The adapter is attached before the layout manager is built, because BaseQuickAdapter
        // reads context from the RecyclerView it is attached to.
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager

        // root is the only registered view, so a child-click listener set by the caller fires for
        // taps on the thumbnail itself.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: APICOMFileInfos) {
        // When filePath is null, nothing is loaded into the view.
        item.filePath?.let {
            // The suffix check is case-sensitive: "clip.mp4" goes to Glide, while "clip.MP4" goes
            // to ImageLoader.
            if (it.endsWith("mp4")) {
                // frame(0) asks Glide for the frame at 0 microseconds, so the video's first frame
                // becomes a centre-cropped thumbnail.
                Glide.with(context).setDefaultRequestOptions(
                        RequestOptions().frame(0).centerCrop()
                ).load(it)
                        .error(com.ixvera.universityplatform.task.R.drawable.icon_video_user_defalut)
                        .placeholder(com.ixvera.universityplatform.task.R.drawable.icon_video_user_defalut)
                        .into(holder.getView<ImageView>(R.id.root))
            } else {
                ImageLoader.loadNetImage(context, item.filePath,
                        com.ixvera.ui.base.R.drawable.icon_img_defalut,
                        com.ixvera.ui.base.R.drawable.icon_img_defalut,
                        holder.getView(R.id.root))
            }
        }
    }
}
