/*
 * Binds each demand record the user published into a card with title, category, duration,
 * description, publisher avatar and nickname, budget range, taker count and a requirement block.
 * The constructor attaches the adapter to the given RecyclerView with a vertical layout and
 * registers three child views for clicks. isCollect switches the card to the collected-list form,
 * which hides the taker count and the edit button.
 */
package com.ixvera.universityplatform.task.my.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.ReleaseDemandRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 接单人个人中心   我的发布   我的发布的需求列表
 */


class MyReleaseDemandAdapter(mRecyclerView: RecyclerView?, var isCollect: Boolean) :
    CommonQuickAdapter<ReleaseDemandRecord>(R.layout.item_my_release_demand) {


    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager

        // Clicks on the whole card, the delete button and the edit button go to the adapter's
        // item-child click listener rather than its item click listener.
        addChildClickViewIds(R.id.root, R.id.round_delete, R.id.round_edit)

    }

    override fun convert(holder: BaseViewHolder?, item: ReleaseDemandRecord) {
        val needName = item.needName
        if (needName != null && holder != null) {
            holder.setText(R.id.tv_title, needName)
        }
        val categoryClassName = item.categoryClassName
        if (categoryClassName != null && holder != null) {
            holder.setText(R.id.tv_type, categoryClassName)
        }

        val dayNum = item.dayNum
        if (dayNum != null) {
            // toLong shows the duration as a whole number, so the label reads like "预计工期: 3".
            val dayNumS = dayNum.toLong()

            holder?.setText(
                R.id.tv_estimate_day,
                "预计工期: " + dayNumS
            )
        }

        val needRemark = item.needRemark
        if (needRemark != null && holder != null) {

            holder?.setText(R.id.tv_intro, needRemark)
        }
        item.apiComFileInfosUser?.filePath?.let {
            ImageLoader.loadNetImage(
                context,

                it,
                com.ixvera.ui.base.R.drawable.icon_img_defalut, com.ixvera.ui.base.R.drawable.icon_img_defalut,


                holder?.getView(R.id.iv_user_logo)

            )
        }


        val nickName = item.nickName
        if (nickName != null && holder != null) {
            holder.setText(R.id.tv_user_nike_name, nickName)
        }

        // Both bounds are inserted without checks, e.g. min 100 and max 500 give "￥ 100-500".
        holder?.setText(
            R.id.tv_price_value,
            "￥ ${item.budgetPriceMin}-${item.budgetPriceMax}"
        )

        // Shows taken against wanted, e.g. "接单人数：2 / 5". In collected lists INVISIBLE is used
        // rather than GONE, so the view keeps its space in the layout.
        holder?.setText(R.id.tv_num, "接单人数：${item.peopleNumYes} / ${item.peopleNum}")
            ?.getView<TextView>(R.id.tv_num)?.visibility =
            if (isCollect) View.INVISIBLE else View.VISIBLE

        // The edit button is removed entirely for collected records.
        holder?.setGone(R.id.round_edit, isCollect)

        val require = item.require
        // TextUtils.isEmpty treats both null and "" as empty. In that case the placeholder "无" is
        // set, but its container is hidden.
        if (!TextUtils.isEmpty(require)) {
            holder?.setText(R.id.tv_content, require)
            holder?.getView<LinearLayout>(R.id.ll_requeid)?.visibility = View.VISIBLE
        } else {
            holder?.setText(R.id.tv_content, "无")
            holder?.getView<LinearLayout>(R.id.ll_requeid)?.visibility = View.GONE
        }
    }
}
