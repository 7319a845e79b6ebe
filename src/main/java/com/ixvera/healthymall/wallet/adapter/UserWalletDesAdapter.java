/*
 * Shows a list of image URLs, loading each one into its item's root ImageView.
 */
package com.ixvera.healthymall.wallet.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.healthymall.wallet.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserWalletDesAdapter extends CommonQuickAdapter<String> {
    private Context mContext;

    public UserWalletDesAdapter(Context context) {
        super(R.layout.item_my_wallet_des);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String evaluateBean) {
        // The same default drawable is passed for both placeholder arguments. The view with id
        // root is cast, so the root of the item layout must be an ImageView.
        ImageLoader.loadNetImage(mContext, evaluateBean, com.ixvera.ui.base.R.drawable.icon_img_defalut, com.ixvera.ui.base.R.drawable.icon_img_defalut, (ImageView) baseViewHolder.getView(R.id.root));
    }
}
