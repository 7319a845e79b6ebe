/*
 * Binds OrderInfoData into order cards in a vertical list. convert fills in the order number,
 * status label, type, content, remark, category and price, then calls showBottomBtn to pick the
 * action buttons from orderState, evaluateFlag and isHelperOrder. The adapter attaches itself and
 * a vertical LinearLayoutManager to the passed RecyclerView. It registers the action buttons, root
 * and delete views for child clicks, so the hosting screen handles every action in one child click
 * listener keyed by view id.
 */
package com.ixvera.universityplatform.order.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.order.R
import com.ixvera.universityplatform.order.bean.OrderInfoData
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * isHelperOrder matters only for states 0 and 1: when true it offers pay/cancel or
 * complete/dispute; when false those states show only query.
 */
class OrderListAdapter(
    mRecyclerView: RecyclerView?,
    private var isHelperOrder: Boolean = false
) :
    CommonQuickAdapter<OrderInfoData>(R.layout.item_helper_order) {
    init {
        mRecyclerView?.setAdapter(this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.setLayoutManager(layoutManager)
        // A button added to the layout produces no callback unless its id is also listed here.
        addChildClickViewIds(
            R.id.tv_query,
            R.id.tv_to_pay,
            R.id.tv_cancel,
            R.id.tv_to_controversy,
            R.id.tv_comments,
            R.id.tv_to_complete,
            R.id.root,
            R.id.tv_delete,
        )
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: OrderInfoData) {
        // A null orderNo skips setText and can leave another order's number on a recycled row.
        item.orderNo?.let { baseViewHolder.setText(R.id.tv_order_id, "订单编号：${it}") }
        baseViewHolder.setText(
            R.id.tv_order_status,
            getStatusText(item.orderState, item.returnMoneySts)
        )
        baseViewHolder.setText(R.id.tv_order_type, "${getOrderType(item.orderType)}订单")
        baseViewHolder.setText(R.id.tv_order_content, item.serveName)
        baseViewHolder.setText(R.id.tv_order_des, item.serveRemark)
        // The remark row is removed when serveRemark is null or empty, so cards without a remark
        // keep no blank line.
        baseViewHolder.setGone(R.id.tv_order_des, TextUtils.isEmpty(item.serveRemark))
        baseViewHolder.setText(R.id.tv_order_classify, item.categoryClassCateName)
        // payMoney is shown in its plain string form after the yuan sign, with no rounding or
        // formatting applied here.
        baseViewHolder.setText(R.id.tv_order_price, "￥${item.payMoney}")
        showBottomBtn(item.orderState, item.evaluateFlag, baseViewHolder)
    }

    /**
     * Every action button is hidden first, because recycled holders may still show buttons from a
     * different order state. The when block then reveals only the set for this status.
     */
    private fun showBottomBtn(status: Int, evaluateFlag: Int, holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.tv_pay_time).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_to_pay).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_cancel).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_pay_time).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_query).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_to_complete).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_to_controversy).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_comments).visibility = View.GONE
        // A status outside 0 to 5 matches no branch, so all action buttons stay hidden.
        when (status) {
            0 -> {
                if (isHelperOrder) {
                    holder.getView<TextView>(R.id.tv_pay_time).visibility = View.VISIBLE
                    holder.setVisible(R.id.tv_to_pay, true)
                    holder.setVisible(R.id.tv_cancel, true)
                } else {
                    holder.getView<TextView>(R.id.tv_pay_time).visibility = View.VISIBLE
                    holder.setVisible(R.id.tv_query, true)
                }
            }
            1 -> {
                if (isHelperOrder) {
                    holder.getView<TextView>(R.id.tv_pay_time).visibility = View.VISIBLE
                    holder.setVisible(R.id.tv_to_complete, true)
                    holder.setVisible(R.id.tv_to_controversy, true)
                } else {
                    holder.getView<TextView>(R.id.tv_pay_time).visibility = View.VISIBLE
                    holder.setVisible(R.id.tv_query, true)
                }
            }
            2 -> {
                // For a completed order, evaluateFlag 0 offers comments; any other value, such as
                // 1, shows query instead.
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

    /**
     * Only 0 maps to 服务; every other value, including unexpected ones, maps to 需求.
     */
    private fun getOrderType(type: Int): String {
        return if (type == 0) "服务" else "需求"
    }

    /**
     * Maps orderState to a label and returns an empty string for unknown states. For status 5 the
     * label depends on returnMoneySts: (5, 3) gives 售后已完成, the same label as status 4, while (5,
     * 1) gives 争议处理中.
     */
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
                statusText = "已关闭"
            }
            4 -> {
                statusText = "售后已完成"
            }
            5 -> {
                statusText = if (returnMoneySts == 3) "售后已完成" else "争议处理中"
            }
        }
        return statusText
    }

}
