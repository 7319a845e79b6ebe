/*
 * Binds each relation record to a row of the select list, showing its selection state, avatar and
 * nickname.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.selectuser;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.Follows;

public class BusinessCardSelectAdapter extends CommonQuickAdapter<Follows.FollowsRecord> {
    public BusinessCardSelectAdapter() {
        super(R.layout.item_business_card_select);
        // Taps on the row root and on the checkbox both go to the item child click listener, which
        // the activity uses to move the selection.
        addChildClickViewIds(R.id.root, R.id.check_box);
    }

    @Override
    protected void convert(BaseViewHolder helper, Follows.FollowsRecord item) {
        CheckBox checkBox = helper.getView(R.id.check_box);
        // The checkbox state is driven by the record's select flag, so a change of selection takes
        // effect through the data and a rebind.
        checkBox.setChecked(item.isSelect());
        // The avatar is loaded only when the record has file info with a non-empty path. Otherwise
        // no image load is started for this row.
        if (item.getApiComFileInfosUser() != null &&
                !TextUtils.isEmpty(item.getApiComFileInfosUser().getFilePath())
        ) {
            ImageLoader.loadNetImage(getContext(), item.getApiComFileInfosUser().getFilePath(), R.drawable.icon_user_defalut, R.drawable.icon_user_defalut, (ImageView) helper.getView(R.id.iv_logo));
        }
        helper.setText(R.id.tv_user_nike_name, item.getNickName());


    }
}
