/*
 * Shows one zoomable photo inside the enlarge pager. getInstance packs the photo's path and the
 * full path list into the fragment arguments. initViewsAndEvents reads them back, loads the path
 * through Glide as a bitmap and hands it to a PhotoViewAttacher for pinch zoom. A tap on the image
 * closes the host activity with the toast_out exit animation.
 */
package com.ixvera.dome.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.ui.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoViewAttacher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnlargePhotoFragment extends BaseFragment {

    @BindView(R2.id.iv_image)
    ImageView ivImage;
    private List<String> mPhotos = new ArrayList<>();//图片列表

    public static final String PATH = "path";

    public static EnlargePhotoFragment getInstance(String path, List<String> photos) {
        EnlargePhotoFragment enlarge = new EnlargePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATH, path);
        // The cast relies on the caller passing a serializable list, such as the ArrayList
        // EnlargePhotoActivity reads from its intent.
        bundle.putSerializable(EnlargePhotoActivity.EXTRA_ENLARGE_PHOTO, (Serializable) photos);
        enlarge.setArguments(bundle);
        return enlarge;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        mPhotos = getArguments().getStringArrayList(EnlargePhotoActivity.EXTRA_ENLARGE_PHOTO);
        String path = getArguments().getString(PATH);
        // The attacher is created before loading, so update can re-measure the zoom bounds once
        // the bitmap arrives.
        final PhotoViewAttacher mAttacher = new PhotoViewAttacher(ivImage);
        Glide.with(getActivity())
                .asBitmap()
                .load(path)
                .into(new SimpleTarget<Bitmap>(480, 800) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ivImage.setImageBitmap(resource);
                        mAttacher.update();
                    }
                });

        mAttacher.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (getActivity() instanceof PicturePreviewActivity) {
                    getActivity().finish();
                    // The exit animation plays on the closing screen, and the screen revealed
                    // beneath it gets none.
                    getActivity().overridePendingTransition(0, R.anim.toast_out);
                } else {
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, R.anim.toast_out);
                }
            }
        });

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_enlager_photo;
    }

    /**
     * lazyInit adds nothing, because all setup happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {


    }


}
