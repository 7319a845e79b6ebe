/*
 * Builds the page views for a banner: every holder wraps a new ImageView sized to fill its parent,
 * and the abstract class leaves putting each list item into that view to subclasses.
 */
package com.ixvera.universityplatform.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class BannerImage2Adapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImage2Adapter(List<T> mData) {
        super(mData);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // Scales width and height separately, so images that don't match the banner's proportions
        // are stretched.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        BannerImageHolder imageHolder = new BannerImageHolder(imageView);
        return imageHolder;
    }

}
