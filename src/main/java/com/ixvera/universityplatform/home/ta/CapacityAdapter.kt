/*
 * Renders a user's service entries as a vertical list. Each row shows a coloured category label, a
 * logo, the turnover, a whole-number star score and up to three bill lines in a nested list. Every
 * bind creates a fresh TaServiceAdapter, which attaches itself to that row's nested RecyclerView
 * and replaces whatever adapter the recycled row held before.
 */
package com.ixvera.universityplatform.home.ta

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RatingBar
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.TaServicesData
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  服务贡献力
 */
class CapacityAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<TaServicesData>(R.layout.item_profile_help) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager

        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TaServicesData) {
        item.categoryClassCateName?.let { holder.setText(R.id.tv_classify_name, it) }
        item.serveName?.let {
            holder.setText(R.id.tv_content, it)
        }
        //分类
        if (!TextUtils.isEmpty(item.color)) {
            // Both colour strings go through Color.parseColor, which accepts forms like "#FF8800"
            // and throws on a value it cannot parse.
            holder.setBackgroundColor(R.id.tv_classify_name, Color.parseColor(item.color))
        }
        if (!TextUtils.isEmpty(item.colorCate)) {
            holder.setTextColor(R.id.tv_classify_name, Color.parseColor(item.colorCate))
        }
        //分类
        ImageLoader.loadNetImage(context, item.apiComFileInfosClassImg?.filePath, com.ixvera.ui.base.R.drawable.icon_img_defalut, com.ixvera.ui.base.R.drawable.icon_img_defalut, holder.getView(R.id.iv_logo))
        item.turnover?.let {
            holder.setText(R.id.tv_num, "成交量：$it")
        }

        // A null or empty score shows 5. Otherwise the score is parsed as a float and truncated,
        // so "4.8" becomes 4 for both the text and the star count.
        val score = if (TextUtils.isEmpty(item.score)) {
            "5"
        } else {
            item.score!!.toFloat().toInt().toString()
        }
        holder.setText(R.id.tv_score, score)
        val rb_star = holder.getView<RatingBar>(R.id.rbv_master_star_user)
        rb_star.setSelectedNumber(score.toInt())

        val serveBillListVo = item.serveBillListVo
        serveBillListVo?.let {
            // Passing false to setGone makes the nested list visible again, since a recycled row
            // may have hidden it.
            holder.setGone(R.id.recycler_view, false)
            // Only the first three bills are kept: a list of 5 gives subList(0, 3) and a list of 2
            // keeps both. An empty list leaves the nested list visible with no rows.
            val relatedVoList = if (it.size <= 3) serveBillListVo.subList(0, serveBillListVo.size) else serveBillListVo.subList(0, 3)
            val serviceAdapter = TaServiceAdapter(holder.getView(R.id.recycler_view))
            serviceAdapter.addNewData(relatedVoList)
        } ?: holder.setGone(R.id.recycler_view, true)
    }
}
