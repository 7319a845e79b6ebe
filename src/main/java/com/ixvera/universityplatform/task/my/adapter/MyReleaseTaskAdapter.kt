/*
 * Binds each service project the user published into a card with a category label colored from the
 * record, the service name, a cover image, turnover, total amount and a nested list of the
 * project's bill lines. The constructor attaches the adapter to the given RecyclerView vertically
 * and registers the card, edit and delete views as child clicks. With isCollect true the edit
 * button is hidden.
 */
package com.ixvera.universityplatform.task.my.adapter

import android.graphics.Color
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.ReleaseTaskRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的服务  个人中心  我的发布 我的发布的项目列表
 */

class MyReleaseTaskAdapter(mRecyclerView: RecyclerView?,
                           var isCollect: Boolean = false
) : CommonQuickAdapter<ReleaseTaskRecord>(R.layout.item_my_release_task) {
    init {

        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        addChildClickViewIds(R.id.root, R.id.round_edit, R.id.round_delete)

    }

    override fun convert(holder: BaseViewHolder?, item: ReleaseTaskRecord) {

        // Each bind builds a new ClassifyServiceAdapter. It attaches itself to the row's inner
        // RecyclerView and replaces any adapter left there by an earlier bind of that row.
        item.serveBillListVo?.let {
            val recycler_view=holder?.getView<RecyclerView>(R.id.recycler_view)
            ClassifyServiceAdapter(recycler_view)
                .addNewData(it)

        }


        val categoryClassCateName = item.categoryClassCateName
        if (categoryClassCateName != null && holder != null) {
            holder.setText(R.id.tv_classify_name, categoryClassCateName)
        }
        val serveName = item.serveName
        if (serveName != null && holder != null) {
            holder.setText(R.id.tv_content, serveName)
        }

        //分类背景颜色
        if (!TextUtils.isEmpty(item.color) && holder!= null) {
            // item.color must be a string that parseColor accepts, such as "#FF8800"; anything
            // else makes parseColor throw.
            holder.setBackgroundColor(R.id.tv_classify_name, Color.parseColor(item.color));
        }
        //分类文字颜色
        if (!TextUtils.isEmpty(item.colorCate) && holder!= null) {
            // The same format rule holds for colorCate, which sets the label's text color over
            // that background.
            holder.setTextColor(R.id.tv_classify_name, Color.parseColor(item.colorCate));
        }

        ImageLoader.loadNetImage(
            context,
            item.apiComFileInfos?.filePath,
            com.ixvera.ui.base.R.drawable.icon_img_defalut, com.ixvera.ui.base.R.drawable.icon_img_defalut,
            holder?.getView(R.id.iv_logo)
        )

        val turnover = item.turnover
        if (turnover != null) {
            // toLong prints a whole count, e.g. "成交量：12".
            val turnoverL = turnover.toLong()
            holder?.setText(R.id.tv_num, "成交量：$turnoverL")
        }
        holder?.setText(R.id.tv_total_money, "￥ ${item.moneyAll}")
        holder?.setGone(R.id.round_edit, isCollect)


    }

}
