/*
 * Shows service categories as a vertical list in which each row holds a nested list of its
 * subcategories. Binding a row hands its listCate to a new PushTaskServicesTypeChildAdapter, and a
 * tap on a nested entry is passed as that TaskServiceMenuChild to the CallBack given at
 * construction.
 */
package com.ixvera.universityplatform.task.push.pushtype

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.TaskServiceMenu
import com.ixvera.universityplatform.task.bean.TaskServiceMenuChild
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PushTaskServicesTypeAdapter(mRecyclerView: RecyclerView?,  mCallBack: CallBack) :
    CommonQuickAdapter<TaskServiceMenu>(R.layout.item_push_task_services_tye) {
    /**
     * Receives the subcategory the user tapped in any nested list; the outer rows register no
     * clickable child of their own.
     */
    interface CallBack {
        fun itemOnClick(data: TaskServiceMenuChild)
    }
    var mCallBack = mCallBack

    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
    }

    override fun convert(holder: BaseViewHolder?, item: TaskServiceMenu) {
        item.name?.let { name -> holder?.setText(R.id.tv_title, name) }
        val listDatas = item.listCate
        if (listDatas != null) {
            val mRvContent = holder?.getView<RecyclerView>(R.id.recycler_view)
            // A new child adapter is built and attached to the nested list on every bind. When
            // listCate is null, the nested list's adapter is cleared.
            val mTaskMenuAdapter = PushTaskServicesTypeChildAdapter(mRvContent)
            mTaskMenuAdapter.setNewData(listDatas)
            // position counts within the nested child adapter, so the entry is read from that
            // adapter rather than from this one's data.
            mTaskMenuAdapter.setOnItemChildClickListener { adapter, view, position ->
                mCallBack.itemOnClick(adapter.getItem(position) as TaskServiceMenuChild)
            }
        } else {
            holder?.getView<RecyclerView>(R.id.recycler_view)?.adapter = null
        }
    }
}
