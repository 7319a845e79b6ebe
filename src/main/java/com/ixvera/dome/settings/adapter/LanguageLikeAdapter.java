/*
 * Lists language names, marking the selected one with the main colour and a check icon, and keeps
 * curPos as the index of the selected item.
 */
package com.ixvera.dome.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.LanguageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LanguageLikeAdapter extends CommonQuickAdapter<LanguageBean> {

    /**
     * Stays -1 until a selected item is bound or setSelectLanguage runs.
     */
    public int curPos = -1;

    public LanguageLikeAdapter() {
        super(R.layout.item_language_like);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, LanguageBean languageBean) {
        baseViewHolder.setText(R.id.tv_language_name, languageBean.name);
        if (languageBean.isSelect) {
            // Binding a selected row also updates curPos as a side effect.
            curPos = getItemPosition(languageBean);
            baseViewHolder.setTextColor(R.id.tv_language_name, getContext().getResources().getColor(com.ixvera.ui.base.R.color.main_color));
            baseViewHolder.setVisible(R.id.iv_language_select, true);
        } else {
            baseViewHolder.setTextColor(R.id.tv_language_name, getContext().getResources().getColor(com.ixvera.ui.base.R.color.black));
            baseViewHolder.setGone(R.id.iv_language_select, true);
        }
    }

    //选中某个条目
    public void setSelectLanguage(int pos) {
        // Clears every flag first so only one language stays selected; pos must be a valid index
        // into getData.
        for (LanguageBean bean : getData()) bean.isSelect = false;
        getData().get(pos).isSelect = true;
        curPos = pos;
        // A full refresh rebinds every row so the old selection loses its highlight.
        notifyDataSetChanged();
    }
}
