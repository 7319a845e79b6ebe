/*
 * Lays out subcategory entries as chips that run left to right and wrap onto new lines, through a
 * FlexboxLayoutManager attached in the constructor. Each entry's root view is registered for child
 * clicks so the parent adapter can pass taps on, and selection is shown only through the title's
 * colours.
 */
package com.ixvera.universityplatform.task.push.pushtype

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.TaskServiceMenuChild
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class PushTaskServicesTypeChildAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TaskServiceMenuChild>(R.layout.item_push_task_services_child_type) {

    init {
        mRecyclerView?.adapter = this
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW //设置主轴排列方式
        layoutManager.flexWrap = FlexWrap.WRAP //换行
        layoutManager.justifyContent = JustifyContent.FLEX_START//主轴的对齐方式
        mRecyclerView?.layoutManager = layoutManager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder?, item: TaskServiceMenuChild) {
        item.name?.let { name -> holder?.setText(R.id.tv_title, name) }
        // Background and text colour are set in both branches, so a recycled holder never keeps
        // the previous entry's selected look.
        holder?.setBackgroundColor(R.id.tv_title,if (item.isSelect)ContextCompat.getColor(context,com.ixvera.network.R.color.color_32C6A1) else ContextCompat.getColor(context,com.ixvera.network.R.color.color_f9f9f9))
        holder?.setTextColor(R.id.tv_title,if (item.isSelect)ContextCompat.getColor(context,com.ixvera.network.R.color.white_bg) else ContextCompat.getColor(context,com.ixvera.network.R.color.color_111111))
    }
}
