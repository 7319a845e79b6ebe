/*
 * Shows a vertical list of Controversy reasons, each a single text row whose selected look follows
 * the item's isSelect flag. The constructor attaches the adapter and a vertical
 * LinearLayoutManager to the passed RecyclerView. It also registers tv_root for child clicks, so
 * the hosting screen learns which reason was tapped through its child click listener.
 */
package com.ixvera.universityplatform.order.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.order.R
import com.ixvera.universityplatform.order.bean.Controversy
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderControversyReaonAdapter(
    mRecyclerView: RecyclerView?,
    private var isHelperOrder: Boolean = false
) :
    CommonQuickAdapter<Controversy>(R.layout.item_order_controversy_reason) {
    /**
     * Attaching happens at construction; a null RecyclerView skips both calls and leaves the
     * adapter unattached.
     */
    init {
        mRecyclerView?.setAdapter(this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.setLayoutManager(layoutManager)
        // Only views listed here dispatch child clicks, so the row text is the tap target for
        // picking a reason.
        addChildClickViewIds(R.id.tv_root)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: Controversy) {

        // A null name skips setText, so a recycled view can keep the text of the reason it showed
        // before.
        item.name?.let { baseViewHolder.setText(R.id.tv_root, it) }
        // Selection is read from the item on every bind, so a caller must change isSelect and
        // notify the adapter before a new choice shows.
        baseViewHolder.getView<TextView>(R.id.tv_root).isSelected = item.isSelect

    }

    private fun showBottomBtn(status: Int, evaluateFlag: Int, holder: BaseViewHolder) {
        when (status) {
            0 -> {
                if (isHelperOrder) {
                    holder.setVisible(R.id.tv_pay_time, true)
                    holder.setVisible(R.id.tv_to_pay, true)
                    holder.setVisible(R.id.tv_cancel, true)
                } else {
                    holder.setVisible(R.id.tv_pay_time, true)
                    holder.setVisible(R.id.tv_query, true)
                }
            }
            1 -> {
                if (isHelperOrder) {
                    holder.setVisible(R.id.tv_pay_time, true)
                    holder.setVisible(R.id.tv_to_complete, true)
                    holder.setVisible(R.id.tv_to_controversy, true)
                } else {
                    holder.setVisible(R.id.tv_pay_time, true)
                    holder.setVisible(R.id.tv_query, true)
                }
            }
            2 -> {
                if (evaluateFlag == 0) {
                    holder.setVisible(R.id.tv_comments, true)
                } else {
                    holder.setVisible(R.id.tv_query, true)
                }
            }
            3 -> {
                holder.setVisible(R.id.tv_query, true)
            }
            4 -> {
                holder.setVisible(R.id.tv_query, true)
            }
            5 -> {
                holder.setVisible(R.id.tv_query, true)
            }
        }
    }

    private fun getOrderType(type: Int): String {
        return if (type == 0) "服务" else "需求"
    }

    private fun getStatusText(status: Int, returnMoneySts: Int): String {
        var statusText = ""
        when (status) {
            0 -> {
                statusText = "待付款"
            }
            1 -> {
                statusText = "进行中"
            }
            2 -> {
                statusText = "已完成"
            }
            3 -> {
                statusText = "取消"
            }
            4 -> {
                statusText = "已退款"
            }
            5 -> {
                statusText = if (returnMoneySts == 3) "售后已完成" else "争议处理中"
            }
        }
        return statusText
    }

}
