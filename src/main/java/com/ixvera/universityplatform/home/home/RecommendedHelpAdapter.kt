/*
 * Binds recommended helper records to rows of a vertical list. Each row shows the avatar,
 * nickname, sex-coloured age badge, school, degree icon, follow button and introduction, plus up
 * to three services. The adapter installs itself and a LinearLayoutManager on the RecyclerView
 * passed in, so callers only construct it and add data. Missing optional fields are hidden or
 * reset to empty, since recycled rows would otherwise keep the previous record's values.
 */
package com.ixvera.universityplatform.home.home

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.ui.base.utils.WidgetsUtils
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.Record
import com.ixvera.universityplatform.home.ta.TaProfileActivity
import com.ixvera.universityplatform.home.widgets.MyRecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.github.florent37.shapeofview.shapes.RoundRectView

class RecommendedHelpAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<Record>(R.layout.item_help) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(this.context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        // Registers the row root and the services list as child-click targets, so a caller's
        // listener can tell which part was tapped.
        addChildClickViewIds(R.id.root_help, R.id.recycer_view_services)
    }

    override fun convert(holder: BaseViewHolder?, item: Record) {
        val iconValue = item.sex
        // The badge is hidden exactly when sex is null; passing the condition also re-shows it on
        // a recycled row.
        holder?.setGone(R.id.tv_sex, iconValue == null)
        if (iconValue != null) {
            // Shows the age; sex only picks the text colour, background and leading drawable
            // through WidgetsUtils.
            holder?.setText(R.id.tv_sex, "${item.age}")
            holder?.setTextColor(
                R.id.tv_sex,
                ContextCompat.getColor(
                    context,
                    WidgetsUtils.getSexTextColor(iconValue)
                )
            )
            holder?.setBackgroundColor(
                R.id.tv_sex,
                ContextCompat.getColor(
                    context,
                    WidgetsUtils.getSexBgColor(iconValue)
                )
            )
            holder?.getView<TextView>(R.id.tv_sex)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    WidgetsUtils.getSexDrawable(iconValue), 0, 0, 0)

        }
        ImageLoader.loadNetImage(
            context, item.apiComFileInfosUser?.filePath,
            com.ixvera.ui.base.R.drawable.icon_user_defalut, com.ixvera.ui.base.R.drawable.icon_user_defalut,
            holder?.getView(R.id.iv_user_logo)
        )
        val itemUserNikeName = item.nickName
        if (itemUserNikeName != null) {
            holder?.setText(R.id.tv_user_nike_name, itemUserNikeName)
        } else {
            // Cleared rather than skipped, so a recycled row drops the previous user's nickname.
            holder?.setText(R.id.tv_user_nike_name, "")
        }
        val schoolName = item.schoolName
        if (TextUtils.isEmpty(schoolName)) {
            // TextUtils.isEmpty treats null and "" alike, so both hide the school badge.
            holder?.setGone(R.id.round_school, true)
        } else {
            holder?.setVisible(R.id.round_school, true)
            holder?.setText(R.id.tv_school, schoolName)
        }

        val url = item.apiComFileInfosDegreeTypeImg?.filePath
        if (url != null) {
            ImageLoader.loadNetImage(
                context, url,
                holder?.getView(R.id.iv_deepy)
            )
            holder?.getView<AppCompatImageView>(R.id.iv_deepy)?.visibility =
                View.VISIBLE
        } else {
            holder?.getView<AppCompatImageView>(R.id.iv_deepy)?.visibility =
                View.GONE
        }


        val borderColor: Int
        val backgroundColor: Int
        val textColor: Int
        val followStateEnumName: String

        //关注状态 后台接口(0:已关注 1:未关注)
        if (item.relationFlag.toInt() == 0) {
            borderColor =
                ContextCompat.getColor(context, com.ixvera.base.R.color.color_999999)
            backgroundColor = ContextCompat.getColor(
                context,
                com.ixvera.base.R.color.white
            )
            textColor =
                ContextCompat.getColor(context, com.ixvera.network.R.color.color_666666)
            followStateEnumName = "已关注"
        } else {
            borderColor =
                ContextCompat.getColor(context, com.ixvera.network.R.color.color_32C6A1)
            backgroundColor = ContextCompat.getColor(
                context,
                com.ixvera.network.R.color.color_32C6A1
            )
            textColor = ContextCompat.getColor(
                context,
                com.ixvera.base.R.color.white
            )
            followStateEnumName = "关注"
        }
        holder?.getView<RoundRectView>(R.id.round_follows)
            ?.setBorderColor(borderColor)
        holder?.setBackgroundColor(
            R.id.tv_follows,
            backgroundColor
        )
        holder?.setTextColor(
            R.id.tv_follows,
            textColor
        )
        holder?.setText(R.id.tv_follows, followStateEnumName)


        val introduction = item.introduce
        if (introduction != null) {
            holder?.setText(R.id.tv_des, introduction)
        } else {
            holder?.setText(R.id.tv_des, "")
        }

        val serveUserListVo = item.serveUserListVo
        if (serveUserListVo != null) {
            // At most the first three services are shown: 5 entries give subList(0, 3), 2 give
            // subList(0, 2), and 0 gives an empty list whose view is hidden.
            val subList = serveUserListVo.subList(
                0,
                if (serveUserListVo.size <= 3) serveUserListVo.size else 3
            )
            val rvServcicesTitle =
                holder?.getView<MyRecyclerView>(R.id.recycer_view_services)?.apply {
                    // The record is stored as the view's tag so the touch listener opens the
                    // record bound to this row at the time of the touch.
                    setTag(item)
                    visibility =
                        if (serveUserListVo.isEmpty()) View.GONE else View.VISIBLE
                    // A tap on the services list opens the user's profile
                    setOnTouchListener(View.OnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            // On finger-up, the tagged record's userId is sent as a string extra
                            // to TaProfileActivity.
                            val record = v.getTag() as Record
                            val intent =
                                Intent(this@RecommendedHelpAdapter.context, TaProfileActivity::class.java)
                            intent.putExtra(
                                "userId",
                                record.userId.toString()
                            )
                            this@RecommendedHelpAdapter.context.startActivity(intent)
                        }
                        // Returning true marks each event this listener receives as handled, so
                        // the RecyclerView's own touch handling is skipped for it.
                        true
                    })
                }
            // A new service adapter is built on each bind; its constructor replaces the nested
            // list's adapter and layout manager.
            RecommendedHelpServiceAdapter(rvServcicesTitle).addNewData(subList)
        } else {
            // A null list hides the services area, the same as the empty-list case.
            holder?.setGone(R.id.recycer_view_services, true)
        }
    }
}
