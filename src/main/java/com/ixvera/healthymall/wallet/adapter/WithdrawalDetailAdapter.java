/*
 * Binds withdrawal records, showing each amount as a deduction along with its creation time and a
 * colored review-state label.
 */
package com.ixvera.healthymall.wallet.adapter;

import android.content.Context;
import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.healthymall.wallet.R;
import com.ixvera.healthymall.wallet.bean.MoneyListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WithdrawalDetailAdapter extends CommonQuickAdapter<MoneyListBean.DataBean> {

    public WithdrawalDetailAdapter(Context ctx) {
        super(R.layout.item_waithdraw_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneyListBean.DataBean mBean) {
        // The minus sign is always added, so a money value of "20" shows as "-20".
        baseViewHolder.setText(R.id.tv_money, "-" + mBean.getMoney());
        baseViewHolder.setText(R.id.tv_time, mBean.getCreateTime());
        // State 0 is under review (green), 1 is credited (grey) and 2 is rejected (red). Any other
        // value leaves the label's text and color as they were on the reused view.
        switch (mBean.getToExamineState()) {
            case 0:
                baseViewHolder.setText(R.id.tv_type, "审核中");
                baseViewHolder.setTextColor(R.id.tv_type, Color.parseColor("#4DC777"));
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_type, "已到账");
                baseViewHolder.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_type, "审核驳回");
                baseViewHolder.setTextColor(R.id.tv_type, Color.parseColor("#F0565D"));
                break;
        }
    }
}
