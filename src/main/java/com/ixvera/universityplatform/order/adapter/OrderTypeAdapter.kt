/*
 * Renders order-type tabs; the selected tab gets the theme text color and a visible tv_type_view
 * indicator, and the others are grey with the indicator hidden. setSelected flags the chosen item,
 * clears the one remembered in curSelected, and redraws the list.
 */
package com.ixvera.universityplatform.order.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.order.R
import com.ixvera.universityplatform.order.bean.OrderTypeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderTypeAdapter : CommonQuickAdapter<OrderTypeBean>(R.layout.item_order_type_2) {

    /**
     * -1 means no choice has been made through setSelected yet; items flagged in the data
     * beforehand are not tracked here.
     */
    private var curSelected = -1;
    override fun convert(baseViewHolder: BaseViewHolder, commodityTypeBean: OrderTypeBean) {
        baseViewHolder.setText(R.id.tv_type, commodityTypeBean.title)
        if (commodityTypeBean.isSelected)
            baseViewHolder.setTextColorRes(R.id.tv_type, com.ixvera.base.R.color.theme_color).setVisible(R.id.tv_type_view, true)
        else baseViewHolder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_666666).setVisible(R.id.tv_type_view, false)
    }

    fun setSelected(pos: Int) {
        // A position at or beyond data.size is ignored, leaving the selection unchanged.
        if (data.size > pos) {
            data[pos].isSelected = true
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelected = false
            }
            curSelected = pos
            // A full refresh repaints both the newly selected row and the row that was cleared.
            notifyDataSetChanged()
        }
    }
}
