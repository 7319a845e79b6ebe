/*
 * Once built, the adapter is already attached to the list it was given, so callers only have to
 * hand it data.
 */
package com.tencent.qcloud.tuikit.tuichat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.universityplatform.home.bean.UserTagList;

/**
 * The tags of a business card, one "# tag" a row; it sets itself and a vertical layout on the
 * list it is given.
 */
public class RecommendedHelpServiceAdapter extends CommonQuickAdapter<UserTagList> {

    public RecommendedHelpServiceAdapter(RecyclerView recyclerView) {
        super(R.layout.item_help_des);
        // This replaces any layout manager and adapter the list had before.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserTagList item) {
        // A null tag name leaves the row's text untouched rather than showing "# null".
        if (item.getTagName() != null) {
            holder.setText(R.id.tv_content, "# " + item.getTagName());
        }
    }
}
