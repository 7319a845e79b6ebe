/*
 * Lists deletion reasons with a check icon that follows each item's isSelected flag.
 */
package com.ixvera.dome.settings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClearReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {

    /**
     * Position of the last selected item bound by convert; it stays -1 until one is drawn.
     */
    public int curSelect = -1;

    public ClearReasonAdapter() {
        super(R.layout.item_clear_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReasonBean item) {
        helper.setText(R.id.tv_clear_reason, item.getName());
        if (item.isSelected) {
            curSelect = getItemPosition(item);
            helper.setImageResource(R.id.iv_reason_check, com.ixvera.ui.base.R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_reason_check, com.ixvera.ui.base.R.mipmap.ic_check_unselected);
        }
    }

    /**
     * Clears the flag of the recorded item, flags pos and redraws every row. For example, with row
     * 0 checked, setSelect(2) unchecks row 0, and convert then records 2.
     */
    public void setSelect(int pos) {
        if (curSelect != -1) {
             getData().get(curSelect).isSelected = false;
        }

        getData().get(pos).isSelected=true;
        notifyDataSetChanged();
    }
}
