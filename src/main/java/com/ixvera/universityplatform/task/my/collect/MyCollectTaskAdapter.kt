/*
 * Shows the user's collected tasks in a vertical list on the given RecyclerView. Clicks on the row
 * root and on round_delete are reported as child clicks, so the listener can tell opening a row
 * from deleting it. Each bind fills in the publisher's avatar, age and sex badge, nickname, school
 * and degree badge. It also fills in a nested list of services, a category tag coloured from the
 * item's own colour strings, the task name, turnover and star score.
 */
package com.ixvera.universityplatform.task.my.collect

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.CircleImageView
import com.ixvera.base.widget.RatingBar
import com.ixvera.ui.base.utils.WidgetsUtils
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.ReleaseTaskRecord2
import com.ixvera.universityplatform.task.my.adapter.ClassifyServiceAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyCollectTaskAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<ReleaseTaskRecord2>(R.layout.item_my_collection_task) {
    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        // These are the only child views whose clicks reach the adapter's child click listener.
        addChildClickViewIds(R.id.root,R.id.round_delete)
    }

    override fun convert(holder: BaseViewHolder?, item: ReleaseTaskRecord2) {
        // The badge is hidden when sex is null; otherwise it shows the age, with colours and an
        // icon chosen from the sex value.
        holder?.setGone(R.id.tv_sex, item.sex == null)
        item.sex?.let {
            holder?.setText(R.id.tv_sex, item.age.toString())
            holder?.setTextColor(
                R.id.tv_sex,
                ContextCompat.getColor(context, WidgetsUtils.getSexTextColor(it))
            )
            holder?.setBackgroundColor(
                R.id.tv_sex,
                ContextCompat.getColor(context, WidgetsUtils.getSexBgColor(it))
            )
            val tvSex = holder?.getView<TextView>(R.id.tv_sex)
            tvSex?.setCompoundDrawablesWithIntrinsicBounds(WidgetsUtils.getSexDrawable(it), 0, 0, 0)
        }
        ImageLoader.loadNetImage(context, item.apiComFileInfosUser?.filePath,
            com.ixvera.ui.base.R.drawable.icon_img_defalut, com.ixvera.ui.base.R.drawable.icon_img_defalut,
            holder?.getView(R.id.iv_user_logo)
        )

        item.nickName?.let { holder?.setText(R.id.tv_user_nike_name, it) }
        // TextUtils.isEmpty treats null and "" alike, so both hide the school chip with GONE,
        // which frees its space.
        if (TextUtils.isEmpty(item.schoolName)) {
            holder?.setGone(R.id.round_school, true)
        } else {
            holder?.setVisible(R.id.round_school, true)
            holder?.setText(R.id.tv_school, item.schoolName)
        }
        // The degree icon is loaded only when a path exists; otherwise its view is removed from
        // the layout.
        if (item.apiComFileInfosDegreeTypeImg?.filePath != null) {
            ImageLoader.loadNetImage(
                context, item.apiComFileInfosDegreeTypeImg?.filePath, holder?.getView(
                    R.id.iv_deepy
                )
            )
            holder?.getView<CircleImageView>(R.id.iv_deepy)?.visibility = View.VISIBLE
        } else {
            holder?.getView<CircleImageView>(R.id.iv_deepy)?.visibility = View.GONE
        }

        // 技能信息
        item.serveListVo?.let {
            // A new ClassifyServiceAdapter is created for the nested RecyclerView on every bind
            // and then given the item's service list.
            val recyclerView = holder?.getView<RecyclerView>(R.id.recycler_view)
            val mServiceAdapter = ClassifyServiceAdapter(recyclerView)
            mServiceAdapter.addNewData(it)
        }
        item.categoryClassCateName?.let { holder?.setText(R.id.tv_type_name, it) }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot parse.
        if (!TextUtils.isEmpty(item.color)) {
            holder?.setBackgroundColor(R.id.tv_type_name, Color.parseColor(item.color))
        }
        if (!TextUtils.isEmpty(item.colorCate)) {
            holder?.setTextColor(R.id.tv_type_name, Color.parseColor(item.colorCate))
        }
        item.serveName?.let { holder?.setText(R.id.tv_name, it) }
        // The turnover value is shown after a fixed label, so a turnover of 12 displays as 成交量：12.
        holder?.setText(R.id.tv_num,"成交量："+item.turnover)
        // A missing score shows as 5 stars and "5.0". Any other score is cut to an Int first, so
        // the text always ends in ".0" and matches the star count.
        var score = 5
        val itemScore = item.score
        if (itemScore != null){
            score = itemScore.toInt()
        }
        holder?.setText(R.id.tv_score,score.toFloat().toString())
        holder?.getView<RatingBar>(R.id.rbv_master_star_user)?.setSelectedNumber(score)

    }

}
