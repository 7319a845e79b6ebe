/*
 * Binds `FollowsRecord` rows into `item_follows` for the follows list. On construction it attaches
 * itself to the given `RecyclerView` with a vertical `LinearLayoutManager`. It also registers
 * `round_follows` as a clickable child, and the activity's child-click listener relies on that
 * registration. `convert` fills in the nickname, loads the avatar from
 * `apiComFileInfosUser.filePath` with a default image, and styles the follow badge from
 * `relationFlag`.
 */
package com.ixvera.universityplaform.user.follows

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.FollowsRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.github.florent37.shapeofview.shapes.RoundRectView

class FollowsAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<FollowsRecord>(R.layout.item_follows) {

    init {
        mRecyclerView?.adapter = this
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = mLayoutManager
        // Child clicks fire only for ids registered here; without this line the activity's
        // `setOnItemChildClickListener` never runs.
        addChildClickViewIds(R.id.round_follows)
    }

    override fun convert(holder: BaseViewHolder, item: FollowsRecord) {
        //名字
        item.nickName?.let { holder.setText(R.id.tv_user_nike_name, it) }
        //头像
        item.apiComFileInfosUser?.let {
            it.filePath?.let {
                ImageLoader.loadNetImage(context, it, com.ixvera.ui.base.R.drawable.icon_img_defalut,
                        com.ixvera.ui.base.R.drawable.icon_img_defalut, holder.getView(R.id.iv_logo))
            }
        }
        //关注
        val isFollow = item.relationFlag == 0
        // A `relationFlag` of 0 gives a green fill, white text, no border and the "已关注" label. Any
        // other value, such as 1, gives a transparent fill, a grey border, grey text and "未关注".
        val round_bg_color = if (isFollow) com.ixvera.network.R.color.color_32C6A1 else com.ixvera.network.R.color.transparent
        val round_stroke_color = if (isFollow) com.ixvera.network.R.color.transparent else com.ixvera.network.R.color.color_dddddd
        val text_color = if (isFollow) com.ixvera.network.R.color.text_white else com.ixvera.network.R.color.color_999999
        val follows_text = if (isFollow) "已关注" else "未关注"
        // The border colour goes on the `RoundRectView` container, while the text and fill colours
        // go on the `TextView` inside it.
        holder.getView<RoundRectView>(R.id.round_follows)
                .setBorderColor(ContextCompat.getColor(context, round_stroke_color))
        holder.setText(R.id.tv_follows, follows_text)
        holder.setTextColor(R.id.tv_follows, ContextCompat.getColor(context, text_color))
        holder.setBackgroundColor(R.id.tv_follows, ContextCompat.getColor(context, round_bg_color))
    }
}
