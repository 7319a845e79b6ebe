/*
 * Shows a three-column photo grid in which a null item stands for an add-photo tile. The
 * constructor binds the adapter to the RecyclerView, turns off item animations, and registers
 * clicks on the image and root views. convert loads each photo with Glide or shows the add icon,
 * then sets the checkbox's selected state and visibility from the item's flags.
 */
package com.ixvera.universityplaform.user.adapter

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.FileInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoAlbumAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<FileInfo?>(R.layout.item_phto_album) {
    init {
        mRecyclerView?.adapter = this
        val layoutManager = GridLayoutManager(context, 3)
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        addChildClickViewIds(R.id.iv_select, R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: FileInfo?) {
        // A null item is the "add photo" slot
        item?.let {
            Glide.with(context).load(it.filePath).error(com.ixvera.ui.base.R.drawable.icon_img_defalut)
                .placeholder(com.ixvera.ui.base.R.drawable.icon_img_defalut).centerCrop()
                .into(holder.getView<ImageView>(R.id.iv_select))
        } ?: run {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_photo_album_add)
            // CENTER keeps the add icon at its own size instead of the centerCrop used for photos.
            holder.getView<AppCompatImageView>(R.id.iv_select).scaleType = ImageView.ScaleType.CENTER
        }

        item?.isSelect?.let {
            holder.getView<AppCompatImageView>(R.id.iv_checkbox).isSelected = it
        }

        // The checkbox shows only when isEdit is true; a false flag, a null flag or a null item
        // hides it.
        item?.isEdit?.let {
            holder.getView<AppCompatImageView>(R.id.iv_checkbox).visibility =
                if (it) View.VISIBLE else View.GONE
        } ?: run {
            holder.getView<AppCompatImageView>(R.id.iv_checkbox).visibility = View.GONE
        }

    }
}
