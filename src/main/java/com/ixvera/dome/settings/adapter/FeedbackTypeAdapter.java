/*
 * Shows each feedback type's title, preferring name and falling back to typeName, and, when the
 * current-selection mode is off, draws a filled background with white text for the selected type
 * and a plain background with grey text for the others.
 */
package com.ixvera.dome.settings.adapter;

import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.FeedbackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {

    /**
     * When true, convert leaves background and text colour as the layout defines them.
     */
    private boolean mIsShowCurrent = true;

    public FeedbackTypeAdapter(int layoutResId, boolean isShowCurrent) {
        super(layoutResId);
        mIsShowCurrent = isShowCurrent;
    }

    @Override
    protected void convert(BaseViewHolder mHolder, FeedbackTypeBean mBean) {
        TextView tv = (TextView) mHolder.getView(R.id.tv_title);
        if (!StringUtils.isEmpty(mBean.getName())) {
            // The "" + concatenation only turns the name into a String for setText.
            tv.setText("" + mBean.getName());
        } else if (!StringUtils.isEmpty(mBean.getTypeName())) {
            tv.setText("" + mBean.getTypeName());
        }
        // Colours are applied in both branches, so a reused row cannot keep the other state's
        // style.
        if (!mIsShowCurrent) {
            if (mBean.isSelect()) {
                tv.setBackgroundResource(R.drawable.shape_feedback_4radius);
                tv.setTextColor(getContext().getResources().getColor(com.ixvera.base.R.color.white));
            } else {
                tv.setBackgroundResource(R.drawable.feedback_select_no_type_4dp);
                tv.setTextColor(getContext().getResources().getColor(com.ixvera.base.R.color.color_999999));
            }
        }

    }
}
