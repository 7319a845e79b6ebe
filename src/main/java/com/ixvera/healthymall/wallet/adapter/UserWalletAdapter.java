/*
 * Binds wallet transaction rows: the description, an expense or income label colored by the flow
 * type, and the amount colored by its own sign.
 */
package com.ixvera.healthymall.wallet.adapter;

import android.content.Context;
import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.healthymall.wallet.R;
import com.ixvera.healthymall.wallet.bean.MoneyDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserWalletAdapter extends CommonQuickAdapter<MoneyDetailBean> {
    private Context mContext;

    public UserWalletAdapter(Context ctx) {
        super(R.layout.item_wallet_detail);
        mContext = ctx;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneyDetailBean mBean) {
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tv_name, mBean.getFlowExplain());
            // Only a flowType of 1 is labeled expense; every other value shows as income.
            baseViewHolder.setText(R.id.tv_status, mBean.getFlowType() == 1 ? "支出" : "收入");
            baseViewHolder.setTextColor(R.id.tv_status, mBean.getFlowType() == 1 ? Color.parseColor("#FF7360") : Color.parseColor("#4177DD"));
            // The sign comes from the money string, not from flowType. "-12.5" is shown as is in
            // grey, while "12.5" is shown as "+12.5" in red-orange.
            if (mBean.getFlowMoney().contains("-")) {
                baseViewHolder.setText(R.id.tv_money, mBean.getFlowMoney());
                baseViewHolder.setTextColor(R.id.tv_money, mContext.getResources().getColor(com.ixvera.network.R.color.color_666666));
            } else {
                baseViewHolder.setText(R.id.tv_money, "+" + mBean.getFlowMoney());
                baseViewHolder.setTextColor(R.id.tv_money, Color.parseColor("#FF7360"));
            }
        }
    }

}
