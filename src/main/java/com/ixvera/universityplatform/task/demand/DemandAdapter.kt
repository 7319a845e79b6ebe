/*
 * Binds DemandHelpData records to item_demand rows in a vertical list, showing the poster's
 * avatar, title, category, estimated duration, remark, nickname, budget range and requirement
 * text. The constructor attaches the adapter to the given RecyclerView. Taps on each row's root
 * view are reported through the child-click listener that DemandFragment installs.
 */
package com.ixvera.universityplatform.task.demand

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.DemandHelpData
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DemandAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<DemandHelpData>(R.layout.item_demand) {

    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = linearLayoutManager
        // Registering root as a child-click view is what lets DemandFragment's onItemChildClick
        // open the details screen when a row is tapped.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: DemandHelpData
    ) {

        // Both fallback drawables passed here are the default user icon.
        ImageLoader.loadNetImage(
            context, item.apiComFileInfosUser?.filePath,
            com.ixvera.ui.base.R.drawable.icon_user_defalut, com.ixvera.ui.base.R.drawable.icon_user_defalut,
            helper?.getView(R.id.iv_user_logo)
        )

        // Each optional field is written only when non-null, so a null value leaves that view's
        // text unchanged.
        item.needName?.let { helper?.setText(R.id.tv_title, it) }
        item.categoryClassName?.let { helper?.setText(R.id.tv_type, it) }
        // The day count is formatted with toLong before being appended to the duration label.
        item.dayNum?.let {
            helper?.setText(
                R.id.tv_estimate_day,
                "预计工期:${it.toLong()}"
            )
        }
        item.needRemark?.let { helper?.setText(R.id.tv_intro, it) }
        item.nickName?.let { helper?.setText(R.id.tv_user_nike_name, it) }
        // The budget is shown as a range. For example, a min of 100 and a max of 500 give
        // "￥100~500".
        helper?.setText(
            R.id.tv_price_value,
            "￥${item.budgetPriceMin}~${item.budgetPriceMax}"
        )
        val requireContent = item.require
        // TextUtils.isEmpty is true for both null and "", so either case writes the fallback text
        // and hides the requirement block.
        if (!TextUtils.isEmpty(requireContent)) {
            helper?.setText(R.id.tv_content, requireContent)
            helper?.getView<LinearLayout>(R.id.ll_requeid)?.visibility = View.VISIBLE
        } else {
            helper?.setText(R.id.tv_content, "无")
            helper?.getView<LinearLayout>(R.id.ll_requeid)?.visibility = View.GONE
        }
    }
}
