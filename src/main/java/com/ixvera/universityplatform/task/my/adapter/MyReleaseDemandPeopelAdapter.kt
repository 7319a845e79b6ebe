/*
 * Lists the users attached to a demand, each with an avatar and a name, in a vertical list that
 * the constructor binds to the given RecyclerView. Each row's chat and delete buttons are
 * registered as child clicks.
 */
package com.ixvera.universityplatform.task.my.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.SptNeedUserListVo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyReleaseDemandPeopelAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<SptNeedUserListVo>(R.layout.item_receiver_order_num) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        addChildClickViewIds(R.id.round_chat, R.id.round_delete)

    }

    override fun convert(holder: BaseViewHolder?, item: SptNeedUserListVo) {
        // The avatar load runs for every item, even when filePath is null. The default user icon
        // serves as both the placeholder and the error image.
        ImageLoader.loadNetImage(
            context,
            item.apiComFileInfosUser?.filePath,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,

            holder?.getView(R.id.iv_logo)

        )
        val userName = item.userName
        // A null name leaves the text view as it was.
        if (userName != null && holder != null) {
            holder.setText(R.id.tv_user_name, userName)

        }


    }
}
