/*
 * Shows each permission's name and description and labels it opened or not opened by asking the
 * host activity whether its permission group is granted right now.
 */
package com.ixvera.dome.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.PermissionItem;
import com.ixvera.dome.settings.databinding.ListItemPermissionBinding;
import com.ixvera.ui.base.BaseActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PermissionManagerAdapter extends CommonQuickAdapter<PermissionItem> {

    private BaseActivity baseActivity;

    public PermissionManagerAdapter(BaseActivity baseActivity) {
        super(R.layout.list_item_permission);
        this.baseActivity = baseActivity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PermissionItem permissionItem) {
        // Binds a view binding to the row's item_view child on every convert call.
        ListItemPermissionBinding itemViewBinding = ListItemPermissionBinding.bind(baseViewHolder.findView(R.id.item_view));
        itemViewBinding.tvName.setText(permissionItem.getName());
        itemViewBinding.tvDescription.setText(permissionItem.getDescription());
        // The status is checked again on each bind, so after the user grants or revokes a
        // permission the list must be refreshed for the label to change.
        if (baseActivity.checkRuntimePermission(baseActivity, permissionItem.getPermissionGroup()))
            itemViewBinding.tvOpenCloseTag.setText("已开启");
        else
            itemViewBinding.tvOpenCloseTag.setText("未开启");
    }
}
