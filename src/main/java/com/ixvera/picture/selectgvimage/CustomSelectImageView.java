/*
 * Extends the sortable grid and acts as its own delegate, so a tap on the add cell opens
 * PictureSelector from the hosting activity for as many images as still fit. The picker answers
 * the activity, not the view, so the host must pass its onActivityResult on here. A matching
 * result is parsed by parseData and appended. A tap on a photo opens ImagePreviewActivity at that
 * photo, and the badge removes a photo at once.
 */
package com.ixvera.picture.selectgvimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.ixvera.base.R;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;

/**
 * A photo grid that picks its own images: the add cell opens PictureSelector from the hosting
 * activity (up to csiv_max_photo in all, 9 by default), the host hands the result back through
 * onActivityResult, a tap previews and the badge deletes.
 */
public class CustomSelectImageView extends BGASortableNinePhotoLayout implements BGASortableNinePhotoLayout.Delegate {
    private boolean camera = true;
    /**
     * Each view recognises only results with its own code, so two views on one screen need
     * different codes.
     */
    private int requestCode = PictureConfig.CHOOSE_REQUEST;

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSelectImageView);
        // Falls back to the inherited 9 when csiv_max_photo is not set.
        maxItemCount = a.getInt(R.styleable.CustomSelectImageView_csiv_max_photo, maxItemCount);
        a.recycle();
        // The view handles its own taps; a later setDelegate call replaces these handlers.
        setDelegate(this);
    }

    /**
     * Whether the picker offers the camera.
     */
    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a different request code leaves the grid unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            addMoreData(parseData(activity(), data));
        }
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper around the activity, until an
        // Activity is reached or there is nothing left to unwrap.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position,
                                        ArrayList<UpdatePhotoInfo> models) {
        // models is the current list, so maxSelectNum asks only for what is left: with a limit of
        // 9 and 4 photos held, at most 5 may be picked.
        PictureSelector.create(activity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxItemCount - models.size())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(camera)
                .isCompress(true)
                .forResult(requestCode);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position,
                                           UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models) {
        // Removes the photo without asking first; removeItem refreshes the grid.
        removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position,
                                     UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models) {
        // Only localPath is passed on, so the preview shows the same source each cell was built
        // from, in grid order.
        ArrayList<ImageInfo> images = new ArrayList<>();
        for (UpdatePhotoInfo info : models) {
            ImageInfo image = new ImageInfo();
            image.setBigImageUrl(info.getLocalPath());
            images.add(image);
        }
        Bundle extras = new Bundle();
        extras.putSerializable(ImagePreviewActivity.IMAGE_INFO, images);
        // CURRENT_ITEM opens the preview at the tapped photo.
        extras.putInt(ImagePreviewActivity.CURRENT_ITEM, position);
        getContext().startActivity(new Intent(getContext(), ImagePreviewActivity.class).putExtras(extras));
    }

    /**
     * Nothing is needed here, because the new order is already in the grid's data and shows in
     * getData.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition,
                                         ArrayList<UpdatePhotoInfo> models) {
    }
}
