/*
 * Shows recharge amounts as tappable cards and highlights the one whose bean reports isSelect. For
 * each item, convert sends a tap on the card to the caller's OnItemClickListener and styles the
 * card from the bean's selection flag. The amount text comes from changTVsize, which shrinks the
 * currency unit. Selection is read from the beans, so a change of selection only shows once the
 * beans are updated and the list is refreshed.
 */
package com.ixvera.healthymall.wallet.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.healthymall.wallet.R;
import com.ixvera.healthymall.wallet.bean.RechargeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends CommonQuickAdapter<RechargeBean> {
    private List<RechargeBean> list = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener listener;
    public RechargeAdapter(Context context, List<RechargeBean> list, OnItemClickListener listener) {
        super(R.layout.item_recharge);
        mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeBean evaluateBean) {
        if (baseViewHolder != null) {
            baseViewHolder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up from the bean at tap time, not captured at bind
                    // time, so it matches the bean's current place in the data.
                    listener.onClick(getItemPosition(evaluateBean), evaluateBean);
                }
            });
            // Both branches set the background, the marker visibility and the text color, so a
            // reused card never keeps the other state's look.
            if (evaluateBean.isSelect()) {
                baseViewHolder.setBackgroundResource(R.id.cl_item, R.mipmap.ic_recharg_item_bg);
                baseViewHolder.setVisible(R.id.v_select, true);
                baseViewHolder.setTextColorRes(R.id.tv_num, com.ixvera.network.R.color.color_FF6464);
            } else {
                baseViewHolder.setBackgroundResource(R.id.cl_item, R.drawable.shape_cbc_border_4radius_fff);
                baseViewHolder.setVisible(R.id.v_select, false);
                baseViewHolder.setTextColorRes(R.id.tv_num, com.ixvera.network.R.color.color_666666);
            }
            // Example: a money value of " 30 " is trimmed and becomes "30元", with the unit drawn
            // smaller.
            baseViewHolder.setText(R.id.tv_num, changTVsize(evaluateBean.getMoney().trim() + "元"));
        }
    }
    /**
     * Callback that receives the tapped card's adapter position and its bean.
     */
    public interface OnItemClickListener {
        void onClick(int pos, RechargeBean mBean);
    }
    /**
     * 局部文字大小设置
     */
    public static SpannableString changTVsize(String str){
        SpannableString spannableString = new SpannableString(str);
        if (str.contains("元")){
            // The span runs from the first 元 to the end of the text. For "30元" that is index 2 to
            // 3, drawn at 80% size; text without 元 is returned unstyled.
            spannableString.setSpan(new RelativeSizeSpan(0.8f), str.indexOf("元"),str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
