/*
 * Shows tab names and highlights the selected one in the theme color with its indicator view
 * visible, while the others use a grey color with the indicator hidden. The selection lives in
 * each ClasslyTab's isSelect flag. curSelected remembers the index, so setSelected can clear the
 * previous tab before convert redraws the rows.
 */
package com.ixvera.universityplatform.home.classfiy

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.ClasslyTab
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderTypeAdapter : CommonQuickAdapter<ClasslyTab>(R.layout.item_order_type) {
    /**
     * Index of the selected tab, or -1 while none has been selected.
     */
    private var curSelected = -1
    override fun convert(helper: BaseViewHolder?, item: ClasslyTab) {
        helper?.setText(R.id.tv_type, item.name)
        if (item.isSelect) {
            helper?.setTextColorRes(R.id.tv_type, com.ixvera.base.R.color.theme_color)
                ?.setVisible(R.id.tv_type_view, true)
        } else {
            helper?.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_666666)
                ?.setVisible(R.id.tv_type_view, false)
        }
    }

    fun setSelected(pos: Int) {
        // Positions at or beyond the list size are ignored, and the selection stays unchanged.
        if (data.size > pos) {
            val o = data[pos]
            o.isSelect = true
            // Clears the old tab only when it differs. Selecting 2 after 0 sets tab 2 to true and
            // tab 0 to false, and curSelected becomes 2.
            if (curSelected != -1 && pos != curSelected) {
                val tab = data[curSelected]
                if (tab != null) {
                    tab.isSelect=false
                }
            }
            curSelected = pos
            // A full refresh redraws both the newly selected and the previously selected rows.
            notifyDataSetChanged()
        }
    }
}
